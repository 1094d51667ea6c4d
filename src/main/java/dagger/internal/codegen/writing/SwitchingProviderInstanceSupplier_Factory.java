/*
 * Builds a SwitchingProviderInstanceSupplier for a ProvisionBinding given by the caller. It holds
 * one Provider for each of the four other constructor arguments. On each call, get reads a value
 * from every provider and passes them with the binding to newInstance, which casts the
 * Object-typed arguments and invokes the constructor. The static create method is an alternative
 * to calling this class's constructor.
 */
package dagger.internal.codegen.writing;

import dagger.internal.codegen.binding.BindingGraph;
import dagger.internal.codegen.binding.ProvisionBinding;

import javax.inject.Provider;

public final class SwitchingProviderInstanceSupplier_Factory {
  private final Provider<SwitchingProviders> switchingProvidersProvider;

  private final Provider<BindingGraph> graphProvider;

  private final Provider<ComponentImplementation> componentImplementationProvider;

  private final Provider<UnscopedDirectInstanceRequestRepresentationFactory>
      unscopedDirectInstanceRequestRepresentationFactoryProvider;

  public SwitchingProviderInstanceSupplier_Factory(
      Provider<SwitchingProviders> switchingProvidersProvider,
      Provider<BindingGraph> graphProvider,
      Provider<ComponentImplementation> componentImplementationProvider,
      Provider<UnscopedDirectInstanceRequestRepresentationFactory>
          unscopedDirectInstanceRequestRepresentationFactoryProvider) {
    this.switchingProvidersProvider = switchingProvidersProvider;
    this.graphProvider = graphProvider;
    this.componentImplementationProvider = componentImplementationProvider;
    this.unscopedDirectInstanceRequestRepresentationFactoryProvider =
        unscopedDirectInstanceRequestRepresentationFactoryProvider;
  }

  /**
   * A new supplier is built on every call, with values read from the providers at that moment; the
   * arguments follow the constructor's parameter order.
   */
  public SwitchingProviderInstanceSupplier get(ProvisionBinding binding) {
    return newInstance(
        binding,
        switchingProvidersProvider.get(),
        graphProvider.get(),
        componentImplementationProvider.get(),
        unscopedDirectInstanceRequestRepresentationFactoryProvider.get());
  }

  public static SwitchingProviderInstanceSupplier_Factory create(
      Provider<SwitchingProviders> switchingProvidersProvider,
      Provider<BindingGraph> graphProvider,
      Provider<ComponentImplementation> componentImplementationProvider,
      Provider<UnscopedDirectInstanceRequestRepresentationFactory>
          unscopedDirectInstanceRequestRepresentationFactoryProvider) {
    return new SwitchingProviderInstanceSupplier_Factory(
        switchingProvidersProvider,
        graphProvider,
        componentImplementationProvider,
        unscopedDirectInstanceRequestRepresentationFactoryProvider);
  }

  /**
   * SwitchingProviders and UnscopedDirectInstanceRequestRepresentationFactory arrive as Object, so
   * the compiler does not check them. A value of another type fails with ClassCastException below,
   * while graph and componentImplementation are typed directly.
   */
  public static SwitchingProviderInstanceSupplier newInstance(
      ProvisionBinding binding,
      Object switchingProviders,
      BindingGraph graph,
      ComponentImplementation componentImplementation,
      Object unscopedDirectInstanceRequestRepresentationFactory) {
    return new SwitchingProviderInstanceSupplier(
        binding,
        (SwitchingProviders) switchingProviders,
        graph,
        componentImplementation,
        (UnscopedDirectInstanceRequestRepresentationFactory)
            unscopedDirectInstanceRequestRepresentationFactory);
  }
}
