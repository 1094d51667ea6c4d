/*
 * Injects the element validator into an InjectProcessingStep that was built elsewhere.
 * injectMembers pulls one validator from the stored provider and forwards it to the shared
 * TypeCheckingProcessingStep_MembersInjector helper.
 */
package dagger.internal.codegen;

import dagger.MembersInjector;
import dagger.internal.codegen.validation.EnclosingTypeElementValidator;
import dagger.internal.codegen.validation.TypeCheckingProcessingStep_MembersInjector;

import javax.inject.Provider;

public final class InjectProcessingStep_MembersInjector implements MembersInjector<InjectProcessingStep> {
  private final Provider<EnclosingTypeElementValidator> elementValidatorProvider;

  public InjectProcessingStep_MembersInjector(
      Provider<EnclosingTypeElementValidator> elementValidatorProvider) {
    this.elementValidatorProvider = elementValidatorProvider;
  }

  public static MembersInjector<InjectProcessingStep> create(
      Provider<EnclosingTypeElementValidator> elementValidatorProvider) {
    return new InjectProcessingStep_MembersInjector(elementValidatorProvider);
  }

  @Override
  public void injectMembers(InjectProcessingStep instance) {
    // Each call asks the provider again, so repeated injection may supply a different validator
    // unless the provider returns a shared one.
    TypeCheckingProcessingStep_MembersInjector.injectElementValidator(instance, elementValidatorProvider.get());
  }
}
