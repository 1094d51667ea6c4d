/*
 * Supplies the framework-instance field for a ProvisionBinding through switching providers. All
 * the work happens in the constructor. It asks SwitchingProviders for a creation expression built
 * around an unscoped direct-instance representation of the binding. It may wrap that expression in
 * a caching provider, then hands it to a FrameworkFieldInitializer, and memberSelect simply
 * delegates to that initializer. The Factory interface lets callers pass only the binding while
 * the other arguments are injected.
 */
package dagger.internal.codegen.writing;

import com.squareup.javapoet.CodeBlock;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;
import dagger.internal.codegen.binding.Binding;
import dagger.internal.codegen.binding.BindingGraph;
import dagger.internal.codegen.binding.ProvisionBinding;
import dagger.internal.codegen.javapoet.TypeNames;
import dagger.spi.model.BindingKind;

final class SwitchingProviderInstanceSupplier implements FrameworkInstanceSupplier {
  private final FrameworkInstanceSupplier frameworkInstanceSupplier;

  @AssistedInject
  SwitchingProviderInstanceSupplier(
      @Assisted ProvisionBinding binding,
      SwitchingProviders switchingProviders,
      BindingGraph graph,
      ComponentImplementation componentImplementation,
      UnscopedDirectInstanceRequestRepresentationFactory
          unscopedDirectInstanceRequestRepresentationFactory) {
    FrameworkFieldInitializer.FrameworkInstanceCreationExpression expression =
        switchingProviders.newFrameworkInstanceCreationExpression(
            binding,
            unscopedDirectInstanceRequestRepresentationFactory.create(binding));
    // Scoping is applied before the initializer receives the expression, so the field is
    // initialized with the wrapped provider when one applies.
    frameworkInstanceSupplier =
        new FrameworkFieldInitializer(componentImplementation, binding, scope(binding, expression));
  }

  @Override
  public MemberSelect memberSelect() {
    return frameworkInstanceSupplier.memberSelect();
  }

  private FrameworkFieldInitializer.FrameworkInstanceCreationExpression scope(
      Binding binding, FrameworkFieldInitializer.FrameworkInstanceCreationExpression unscoped) {
    // Only bindings that are unscoped and are not assisted factories come back unchanged.
    if (!binding.scope().isPresent() && !binding.kind().equals(BindingKind.ASSISTED_FACTORY)) {
      return unscoped;
    }

    // The wrapper type depends on scope: a reusable scope gets SINGLE_CHECK, any other scope gets
    // DOUBLE_CHECK, and an unscoped assisted factory gets SINGLE_CHECK. For example, an unscoped
    // ASSISTED_FACTORY binding whose expression is X yields the SINGLE_CHECK type's provider(X).
    // The lambda does not call unscoped.creationExpression() until its own creationExpression is
    // called.
    return () ->
        CodeBlock.of(
            "$T.provider($L)",
            binding.scope().isPresent()
                ? (binding.scope().get().isReusable()
                    ? TypeNames.SINGLE_CHECK
                    : TypeNames.DOUBLE_CHECK)
                : TypeNames.SINGLE_CHECK,
            unscoped.creationExpression());
  }

  @AssistedFactory
  interface Factory {
    SwitchingProviderInstanceSupplier create(ProvisionBinding binding);
  }
}
