/*
 * Hands an element validator to a ComponentProcessingStep that already exists. The constructor and
 * create only store a provider. injectMembers takes one validator from it per call and passes it
 * to the shared TypeCheckingProcessingStep_MembersInjector helper, which performs the injection.
 */
package dagger.internal.codegen;

import dagger.MembersInjector;
import dagger.internal.codegen.validation.EnclosingTypeElementValidator;
import dagger.internal.codegen.validation.TypeCheckingProcessingStep_MembersInjector;

import javax.inject.Provider;

public final class ComponentProcessingStep_MembersInjector implements MembersInjector<ComponentProcessingStep> {
  private final Provider<EnclosingTypeElementValidator> elementValidatorProvider;

  public ComponentProcessingStep_MembersInjector(
      Provider<EnclosingTypeElementValidator> elementValidatorProvider) {
    this.elementValidatorProvider = elementValidatorProvider;
  }

  public static MembersInjector<ComponentProcessingStep> create(
      Provider<EnclosingTypeElementValidator> elementValidatorProvider) {
    return new ComponentProcessingStep_MembersInjector(elementValidatorProvider);
  }

  @Override
  public void injectMembers(ComponentProcessingStep instance) {
    // A validator is requested from the provider on every call, so whether steps share one depends
    // on how that provider scopes it.
    TypeCheckingProcessingStep_MembersInjector.injectElementValidator(instance, elementValidatorProvider.get());
  }
}
