/*
 * Builds ProductionBindingRepresentation objects for a given ProductionBinding, taking the other
 * five constructor arguments from stored providers. The instance method get draws one value from
 * each provider and passes them, with the binding, to the static newInstance. newInstance casts
 * the loosely typed factory arguments and calls the constructor. create reaches the same
 * constructor as new. Nothing is cached here, so each get call queries every provider again.
 */
package dagger.internal.codegen.writing;

import dagger.internal.codegen.binding.ProductionBinding;
import dagger.internal.codegen.langmodel.DaggerTypes;

import javax.inject.Provider;

public final class ProductionBindingRepresentation_Factory {
  /**
   * Each provider field is set once in the constructor and read on every get call. Whether
   * repeated reads return the same object depends on the provider passed in.
   */
  private final Provider<ComponentImplementation> componentImplementationProvider;

  private final Provider<DerivedFromFrameworkInstanceRequestRepresentation.Factory> derivedFromFrameworkInstanceRequestRepresentationFactoryProvider;

  private final Provider<ProducerNodeInstanceRequestRepresentation.Factory> producerNodeInstanceRequestRepresentationFactoryProvider;

  private final Provider<UnscopedFrameworkInstanceCreationExpressionFactory> unscopedFrameworkInstanceCreationExpressionFactoryProvider;

  private final Provider<DaggerTypes> typesProvider;

  /**
   * Stores the providers as given, without null checks, so a null provider fails only later, with
   * a NullPointerException when get calls it.
   */
  public ProductionBindingRepresentation_Factory(
      Provider<ComponentImplementation> componentImplementationProvider,
      Provider<DerivedFromFrameworkInstanceRequestRepresentation.Factory> derivedFromFrameworkInstanceRequestRepresentationFactoryProvider,
      Provider<ProducerNodeInstanceRequestRepresentation.Factory> producerNodeInstanceRequestRepresentationFactoryProvider,
      Provider<UnscopedFrameworkInstanceCreationExpressionFactory> unscopedFrameworkInstanceCreationExpressionFactoryProvider,
      Provider<DaggerTypes> typesProvider) {
    this.componentImplementationProvider = componentImplementationProvider;
    this.derivedFromFrameworkInstanceRequestRepresentationFactoryProvider = derivedFromFrameworkInstanceRequestRepresentationFactoryProvider;
    this.producerNodeInstanceRequestRepresentationFactoryProvider = producerNodeInstanceRequestRepresentationFactoryProvider;
    this.unscopedFrameworkInstanceCreationExpressionFactoryProvider = unscopedFrameworkInstanceCreationExpressionFactoryProvider;
    this.typesProvider = typesProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order before
   * newInstance runs. The binding itself is passed through unchanged.
   */
  public ProductionBindingRepresentation get(ProductionBinding binding) {
    return newInstance(binding, componentImplementationProvider.get(), derivedFromFrameworkInstanceRequestRepresentationFactoryProvider.get(), producerNodeInstanceRequestRepresentationFactoryProvider.get(), unscopedFrameworkInstanceCreationExpressionFactoryProvider.get(), typesProvider.get());
  }

  public static ProductionBindingRepresentation_Factory create(
      Provider<ComponentImplementation> componentImplementationProvider,
      Provider<DerivedFromFrameworkInstanceRequestRepresentation.Factory> derivedFromFrameworkInstanceRequestRepresentationFactoryProvider,
      Provider<ProducerNodeInstanceRequestRepresentation.Factory> producerNodeInstanceRequestRepresentationFactoryProvider,
      Provider<UnscopedFrameworkInstanceCreationExpressionFactory> unscopedFrameworkInstanceCreationExpressionFactoryProvider,
      Provider<DaggerTypes> typesProvider) {
    return new ProductionBindingRepresentation_Factory(componentImplementationProvider, derivedFromFrameworkInstanceRequestRepresentationFactoryProvider, producerNodeInstanceRequestRepresentationFactoryProvider, unscopedFrameworkInstanceCreationExpressionFactoryProvider, typesProvider);
  }

  /**
   * The three factory arguments are typed Object and cast back to their concrete types, so an
   * object of the wrong type compiles but throws ClassCastException here.
   */
  public static ProductionBindingRepresentation newInstance(ProductionBinding binding,
      ComponentImplementation componentImplementation,
      Object derivedFromFrameworkInstanceRequestRepresentationFactory,
      Object producerNodeInstanceRequestRepresentationFactory,
      Object unscopedFrameworkInstanceCreationExpressionFactory,
      DaggerTypes types) {
    return new ProductionBindingRepresentation(binding, componentImplementation, (DerivedFromFrameworkInstanceRequestRepresentation.Factory) derivedFromFrameworkInstanceRequestRepresentationFactory, (ProducerNodeInstanceRequestRepresentation.Factory) producerNodeInstanceRequestRepresentationFactory, (UnscopedFrameworkInstanceCreationExpressionFactory) unscopedFrameworkInstanceCreationExpressionFactory, types);
  }
}
