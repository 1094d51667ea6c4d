/*
 * Injects the processing environment into a BindingElementValidator after construction. It holds a
 * Provider, asks it for an XProcessingEnv on each injectMembers call, and writes that value
 * straight into the validator's processingEnv field.
 */
package dagger.internal.codegen.validation;

import dagger.MembersInjector;
import dagger.shaded.androidx.room.compiler.processing.XElement;
import dagger.shaded.androidx.room.compiler.processing.XProcessingEnv;

import javax.inject.Provider;

public final class BindingElementValidator_MembersInjector<E extends XElement> implements MembersInjector<BindingElementValidator<E>> {
  private final Provider<XProcessingEnv> processingEnvProvider;

  public BindingElementValidator_MembersInjector(Provider<XProcessingEnv> processingEnvProvider) {
    this.processingEnvProvider = processingEnvProvider;
  }

  public static <E extends XElement> MembersInjector<BindingElementValidator<E>> create(Provider<XProcessingEnv> processingEnvProvider) {
    return new BindingElementValidator_MembersInjector<E>(processingEnvProvider);
  }

  @Override
  public void injectMembers(BindingElementValidator<E> instance) {
    // The provider is queried on every call rather than once at construction, so whether
    // validators share an environment depends on that Provider.
    injectProcessingEnv(instance, processingEnvProvider.get());
  }

  /**
   * This static form lets a caller set the field from a value it already holds, without a
   * Provider. The assignment has no null check.
   */
  public static <E extends XElement> void injectProcessingEnv(BindingElementValidator<E> instance,
      XProcessingEnv processingEnv) {
    instance.processingEnv = processingEnv;
  }
}
