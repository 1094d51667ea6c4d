/*
 * Supplies the member select for a provision binding's framework instance. The constructor builds
 * a FrameworkFieldInitializer once, and memberSelect delegates to it.
 */
package dagger.internal.codegen.writing;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;
import dagger.internal.codegen.binding.ProvisionBinding;

final class ProviderInstanceSupplier implements FrameworkInstanceSupplier {
  private final FrameworkInstanceSupplier frameworkInstanceSupplier;

  @AssistedInject
  ProviderInstanceSupplier(
      @Assisted ProvisionBinding binding,
      ComponentImplementation componentImplementation,
      FrameworkInstanceBindingRepresentation.Factory frameworkInstanceBindingRepresentationFactory,
      UnscopedFrameworkInstanceCreationExpressionFactory
          unscopedFrameworkInstanceCreationExpressionFactory) {
    FrameworkFieldInitializer.FrameworkInstanceCreationExpression creationExpression =
        unscopedFrameworkInstanceCreationExpressionFactory.create(binding);
    // A scoped binding has its unscoped creation expression wrapped by
    // BindingRepresentations.scope, while an unscoped binding uses the expression directly.
    this.frameworkInstanceSupplier =
        new FrameworkFieldInitializer(
            componentImplementation,
            binding,
            binding.scope().isPresent()
                ? BindingRepresentations.scope(binding, creationExpression)
                : creationExpression);
  }

  @Override
  public MemberSelect memberSelect() {
    return frameworkInstanceSupplier.memberSelect();
  }

  /**
   * The caller passes only the binding; the remaining constructor arguments are injected.
   */
  @AssistedFactory
  interface Factory {
    ProviderInstanceSupplier create(ProvisionBinding binding);
  }
}
