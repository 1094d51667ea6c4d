/*
 * Builds a StaticFactoryInstanceSupplier for a ProvisionBinding given by the caller. The
 * FrameworkInstanceBindingRepresentation.Factory it also needs comes from a Provider held in the
 * one field. The static create method wraps such a Provider, and newInstance builds the supplier
 * directly from both values.
 */
package dagger.internal.codegen.writing;

import dagger.internal.codegen.binding.ProvisionBinding;

import javax.inject.Provider;

public final class StaticFactoryInstanceSupplier_Factory {
  private final Provider<FrameworkInstanceBindingRepresentation.Factory>
      frameworkInstanceBindingRepresentationFactoryProvider;

  public StaticFactoryInstanceSupplier_Factory(
      Provider<FrameworkInstanceBindingRepresentation.Factory>
          frameworkInstanceBindingRepresentationFactoryProvider) {
    this.frameworkInstanceBindingRepresentationFactoryProvider =
        frameworkInstanceBindingRepresentationFactoryProvider;
  }

  public StaticFactoryInstanceSupplier get(ProvisionBinding binding) {
    // The provider is asked again on every call, so each supplier gets whatever the provider
    // returns at that moment.
    return newInstance(binding, frameworkInstanceBindingRepresentationFactoryProvider.get());
  }

  public static StaticFactoryInstanceSupplier_Factory create(
      Provider<FrameworkInstanceBindingRepresentation.Factory>
          frameworkInstanceBindingRepresentationFactoryProvider) {
    return new StaticFactoryInstanceSupplier_Factory(frameworkInstanceBindingRepresentationFactoryProvider);
  }

  /**
   * The second parameter is typed Object, so the compiler does not check it; a value of any other
   * type fails with ClassCastException on the cast below.
   */
  public static StaticFactoryInstanceSupplier newInstance(ProvisionBinding binding,
      Object frameworkInstanceBindingRepresentationFactory) {
    return new StaticFactoryInstanceSupplier(binding, (FrameworkInstanceBindingRepresentation.Factory) frameworkInstanceBindingRepresentationFactory);
  }
}
