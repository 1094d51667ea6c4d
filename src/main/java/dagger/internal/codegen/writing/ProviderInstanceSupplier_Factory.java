/*
 * Creates ProviderInstanceSupplier objects for a given ProvisionBinding, drawing the component
 * implementation and the two factories from stored providers on each get call. The static
 * newInstance casts the Object-typed factory arguments and calls the constructor. create is
 * equivalent to calling the constructor directly.
 */
package dagger.internal.codegen.writing;

import dagger.internal.codegen.binding.ProvisionBinding;

import javax.inject.Provider;

public final class ProviderInstanceSupplier_Factory {
  private final Provider<ComponentImplementation> componentImplementationProvider;

  private final Provider<FrameworkInstanceBindingRepresentation.Factory> frameworkInstanceBindingRepresentationFactoryProvider;

  private final Provider<UnscopedFrameworkInstanceCreationExpressionFactory> unscopedFrameworkInstanceCreationExpressionFactoryProvider;

  /**
   * Providers are stored as given, and none is called until get runs.
   */
  public ProviderInstanceSupplier_Factory(
      Provider<ComponentImplementation> componentImplementationProvider,
      Provider<FrameworkInstanceBindingRepresentation.Factory> frameworkInstanceBindingRepresentationFactoryProvider,
      Provider<UnscopedFrameworkInstanceCreationExpressionFactory> unscopedFrameworkInstanceCreationExpressionFactoryProvider) {
    this.componentImplementationProvider = componentImplementationProvider;
    this.frameworkInstanceBindingRepresentationFactoryProvider = frameworkInstanceBindingRepresentationFactoryProvider;
    this.unscopedFrameworkInstanceCreationExpressionFactoryProvider = unscopedFrameworkInstanceCreationExpressionFactoryProvider;
  }

  /**
   * Each call queries all three providers afresh, left to right, then delegates to newInstance
   * with the binding unchanged.
   */
  public ProviderInstanceSupplier get(ProvisionBinding binding) {
    return newInstance(binding, componentImplementationProvider.get(), frameworkInstanceBindingRepresentationFactoryProvider.get(), unscopedFrameworkInstanceCreationExpressionFactoryProvider.get());
  }

  public static ProviderInstanceSupplier_Factory create(
      Provider<ComponentImplementation> componentImplementationProvider,
      Provider<FrameworkInstanceBindingRepresentation.Factory> frameworkInstanceBindingRepresentationFactoryProvider,
      Provider<UnscopedFrameworkInstanceCreationExpressionFactory> unscopedFrameworkInstanceCreationExpressionFactoryProvider) {
    return new ProviderInstanceSupplier_Factory(componentImplementationProvider, frameworkInstanceBindingRepresentationFactoryProvider, unscopedFrameworkInstanceCreationExpressionFactoryProvider);
  }

  /**
   * An argument whose runtime type does not match the cast target throws ClassCastException. The
   * ProviderInstanceSupplier constructor builds its field initializer immediately, so any failure
   * there also surfaces from this call.
   */
  public static ProviderInstanceSupplier newInstance(ProvisionBinding binding,
      ComponentImplementation componentImplementation,
      Object frameworkInstanceBindingRepresentationFactory,
      Object unscopedFrameworkInstanceCreationExpressionFactory) {
    return new ProviderInstanceSupplier(binding, componentImplementation, (FrameworkInstanceBindingRepresentation.Factory) frameworkInstanceBindingRepresentationFactory, (UnscopedFrameworkInstanceCreationExpressionFactory) unscopedFrameworkInstanceCreationExpressionFactory);
  }
}
