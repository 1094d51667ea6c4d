/*
 * Builds ProvisionBindingRepresentation objects for a given ProvisionBinding, taking the binding
 * graph, component implementation, five factories, compiler options and type utilities from stored
 * providers. The constructor and create only store the nine providers, and each get call pulls one
 * value from every provider and passes them to the static newInstance. newInstance casts the five
 * Object-typed factory arguments to their concrete factory types before calling the
 * ProvisionBindingRepresentation constructor, so type mismatches appear only at run time. No
 * result is cached, so two get calls with the same binding yield two distinct representation
 * objects.
 */
package dagger.internal.codegen.writing;

import dagger.internal.codegen.binding.BindingGraph;
import dagger.internal.codegen.binding.ProvisionBinding;
import dagger.internal.codegen.compileroption.CompilerOptions;
import dagger.internal.codegen.langmodel.DaggerTypes;

import javax.inject.Provider;

public final class ProvisionBindingRepresentation_Factory {
  /**
   * The graph and compiler options sit beside the five factory providers. All nine fields are
   * assigned once in the constructor and read only in get.
   */
  private final Provider<BindingGraph> graphProvider;

  private final Provider<ComponentImplementation> componentImplementationProvider;

  private final Provider<DirectInstanceBindingRepresentation.Factory> directInstanceBindingRepresentationFactoryProvider;

  private final Provider<FrameworkInstanceBindingRepresentation.Factory> frameworkInstanceBindingRepresentationFactoryProvider;

  private final Provider<SwitchingProviderInstanceSupplier.Factory> switchingProviderInstanceSupplierFactoryProvider;

  private final Provider<ProviderInstanceSupplier.Factory> providerInstanceSupplierFactoryProvider;

  private final Provider<StaticFactoryInstanceSupplier.Factory> staticFactoryInstanceSupplierFactoryProvider;

  private final Provider<CompilerOptions> compilerOptionsProvider;

  private final Provider<DaggerTypes> typesProvider;

  /**
   * Performs no validation, so a null provider is accepted here and fails only when get
   * dereferences it.
   */
  public ProvisionBindingRepresentation_Factory(Provider<BindingGraph> graphProvider,
      Provider<ComponentImplementation> componentImplementationProvider,
      Provider<DirectInstanceBindingRepresentation.Factory> directInstanceBindingRepresentationFactoryProvider,
      Provider<FrameworkInstanceBindingRepresentation.Factory> frameworkInstanceBindingRepresentationFactoryProvider,
      Provider<SwitchingProviderInstanceSupplier.Factory> switchingProviderInstanceSupplierFactoryProvider,
      Provider<ProviderInstanceSupplier.Factory> providerInstanceSupplierFactoryProvider,
      Provider<StaticFactoryInstanceSupplier.Factory> staticFactoryInstanceSupplierFactoryProvider,
      Provider<CompilerOptions> compilerOptionsProvider, Provider<DaggerTypes> typesProvider) {
    this.graphProvider = graphProvider;
    this.componentImplementationProvider = componentImplementationProvider;
    this.directInstanceBindingRepresentationFactoryProvider = directInstanceBindingRepresentationFactoryProvider;
    this.frameworkInstanceBindingRepresentationFactoryProvider = frameworkInstanceBindingRepresentationFactoryProvider;
    this.switchingProviderInstanceSupplierFactoryProvider = switchingProviderInstanceSupplierFactoryProvider;
    this.providerInstanceSupplierFactoryProvider = providerInstanceSupplierFactoryProvider;
    this.staticFactoryInstanceSupplierFactoryProvider = staticFactoryInstanceSupplierFactoryProvider;
    this.compilerOptionsProvider = compilerOptionsProvider;
    this.typesProvider = typesProvider;
  }

  /**
   * Java evaluates the ten arguments left to right, so graph is requested first and types last.
   * Any exception from a provider stops the call before newInstance runs.
   */
  public ProvisionBindingRepresentation get(ProvisionBinding binding) {
    return newInstance(binding, graphProvider.get(), componentImplementationProvider.get(), directInstanceBindingRepresentationFactoryProvider.get(), frameworkInstanceBindingRepresentationFactoryProvider.get(), switchingProviderInstanceSupplierFactoryProvider.get(), providerInstanceSupplierFactoryProvider.get(), staticFactoryInstanceSupplierFactoryProvider.get(), compilerOptionsProvider.get(), typesProvider.get());
  }

  /**
   * Returns a new factory on each call, with exactly the same provider wiring as the public
   * constructor.
   */
  public static ProvisionBindingRepresentation_Factory create(Provider<BindingGraph> graphProvider,
      Provider<ComponentImplementation> componentImplementationProvider,
      Provider<DirectInstanceBindingRepresentation.Factory> directInstanceBindingRepresentationFactoryProvider,
      Provider<FrameworkInstanceBindingRepresentation.Factory> frameworkInstanceBindingRepresentationFactoryProvider,
      Provider<SwitchingProviderInstanceSupplier.Factory> switchingProviderInstanceSupplierFactoryProvider,
      Provider<ProviderInstanceSupplier.Factory> providerInstanceSupplierFactoryProvider,
      Provider<StaticFactoryInstanceSupplier.Factory> staticFactoryInstanceSupplierFactoryProvider,
      Provider<CompilerOptions> compilerOptionsProvider, Provider<DaggerTypes> typesProvider) {
    return new ProvisionBindingRepresentation_Factory(graphProvider, componentImplementationProvider, directInstanceBindingRepresentationFactoryProvider, frameworkInstanceBindingRepresentationFactoryProvider, switchingProviderInstanceSupplierFactoryProvider, providerInstanceSupplierFactoryProvider, staticFactoryInstanceSupplierFactoryProvider, compilerOptionsProvider, typesProvider);
  }

  /**
   * The parameter order matches get exactly. graph, compilerOptions and types keep their real
   * types, while the five factories arrive as Object and are cast in the constructor call below.
   */
  public static ProvisionBindingRepresentation newInstance(ProvisionBinding binding,
      BindingGraph graph, ComponentImplementation componentImplementation,
      Object directInstanceBindingRepresentationFactory,
      Object frameworkInstanceBindingRepresentationFactory,
      Object switchingProviderInstanceSupplierFactory,
      Object providerInstanceSupplierFactory,
      Object staticFactoryInstanceSupplierFactory,
      CompilerOptions compilerOptions, DaggerTypes types) {
    // Each cast throws ClassCastException if the corresponding argument is not of the named
    // factory type, while a null argument passes the cast unchanged.
    return new ProvisionBindingRepresentation(binding, graph, componentImplementation, (DirectInstanceBindingRepresentation.Factory) directInstanceBindingRepresentationFactory, (FrameworkInstanceBindingRepresentation.Factory) frameworkInstanceBindingRepresentationFactory, (SwitchingProviderInstanceSupplier.Factory) switchingProviderInstanceSupplierFactory, (ProviderInstanceSupplier.Factory) providerInstanceSupplierFactory, (StaticFactoryInstanceSupplier.Factory) staticFactoryInstanceSupplierFactory, compilerOptions, types);
  }
}
