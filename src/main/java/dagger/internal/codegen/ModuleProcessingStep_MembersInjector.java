/*
 * Injects the element validator into an existing ModuleProcessingStep. injectMembers resolves one
 * validator from the stored provider and passes it to the shared
 * TypeCheckingProcessingStep_MembersInjector helper.
 */
package dagger.internal.codegen;

import dagger.MembersInjector;
import dagger.internal.codegen.validation.EnclosingTypeElementValidator;
import dagger.internal.codegen.validation.TypeCheckingProcessingStep_MembersInjector;

import javax.inject.Provider;

public final class ModuleProcessingStep_MembersInjector implements MembersInjector<ModuleProcessingStep> {
  private final Provider<EnclosingTypeElementValidator> elementValidatorProvider;

  public ModuleProcessingStep_MembersInjector(
      Provider<EnclosingTypeElementValidator> elementValidatorProvider) {
    this.elementValidatorProvider = elementValidatorProvider;
  }

  public static MembersInjector<ModuleProcessingStep> create(
      Provider<EnclosingTypeElementValidator> elementValidatorProvider) {
    return new ModuleProcessingStep_MembersInjector(elementValidatorProvider);
  }

  @Override
  public void injectMembers(ModuleProcessingStep instance) {
    // The provider is queried on each call rather than once at construction, so any scoping is
    // left to the provider.
    TypeCheckingProcessingStep_MembersInjector.injectElementValidator(instance, elementValidatorProvider.get());
  }
}
