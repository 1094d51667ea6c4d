/*
 * Builds InjectProcessingStep objects in two stages. First, newInstance injects the binding
 * registry through the constructor. Then the element validator is injected as a member through the
 * shared TypeCheckingProcessingStep_MembersInjector helper. get runs both stages on every call, so
 * each call returns a new object with both injected. create and the constructor only keep the two
 * providers.
 */
package dagger.internal.codegen;

import dagger.internal.Factory;
import dagger.internal.codegen.binding.InjectBindingRegistry;
import dagger.internal.codegen.validation.EnclosingTypeElementValidator;
import dagger.internal.codegen.validation.TypeCheckingProcessingStep_MembersInjector;

import javax.inject.Provider;

public final class InjectProcessingStep_Factory implements Factory<InjectProcessingStep> {
  private final Provider<InjectBindingRegistry> injectBindingRegistryProvider;

  private final Provider<EnclosingTypeElementValidator> elementValidatorProvider;

  public InjectProcessingStep_Factory(
      Provider<InjectBindingRegistry> injectBindingRegistryProvider,
      Provider<EnclosingTypeElementValidator> elementValidatorProvider) {
    this.injectBindingRegistryProvider = injectBindingRegistryProvider;
    this.elementValidatorProvider = elementValidatorProvider;
  }

  @Override
  public InjectProcessingStep get() {
    // The registry is resolved before the validator, because member injection needs a constructed
    // instance.
    InjectProcessingStep instance = newInstance(injectBindingRegistryProvider.get());
    TypeCheckingProcessingStep_MembersInjector.injectElementValidator(instance, elementValidatorProvider.get());
    return instance;
  }

  public static InjectProcessingStep_Factory create(
      Provider<InjectBindingRegistry> injectBindingRegistryProvider,
      Provider<EnclosingTypeElementValidator> elementValidatorProvider) {
    return new InjectProcessingStep_Factory(injectBindingRegistryProvider, elementValidatorProvider);
  }

  /**
   * Runs constructor injection only, so a caller that uses this directly must inject the validator
   * itself.
   */
  public static InjectProcessingStep newInstance(InjectBindingRegistry injectBindingRegistry) {
    return new InjectProcessingStep(injectBindingRegistry);
  }
}
