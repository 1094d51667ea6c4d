/*
 * Implements Factory<SwitchingProviders>, building a SwitchingProviders from the current
 * ComponentImplementation and DaggerTypes supplied by its two providers. The static create method
 * wraps the providers, and newInstance constructs from plain values.
 */
package dagger.internal.codegen.writing;

import dagger.internal.Factory;
import dagger.internal.codegen.langmodel.DaggerTypes;

import javax.inject.Provider;

public final class SwitchingProviders_Factory implements Factory<SwitchingProviders> {
  private final Provider<ComponentImplementation> componentImplementationProvider;

  private final Provider<DaggerTypes> typesProvider;

  public SwitchingProviders_Factory(Provider<ComponentImplementation> componentImplementationProvider,
      Provider<DaggerTypes> typesProvider) {
    this.componentImplementationProvider = componentImplementationProvider;
    this.typesProvider = typesProvider;
  }

  @Override
  public SwitchingProviders get() {
    // Nothing is cached here, so every call constructs a separate SwitchingProviders.
    return newInstance(componentImplementationProvider.get(), typesProvider.get());
  }

  public static SwitchingProviders_Factory create(
      Provider<ComponentImplementation> componentImplementationProvider,
      Provider<DaggerTypes> typesProvider) {
    return new SwitchingProviders_Factory(componentImplementationProvider, typesProvider);
  }

  public static SwitchingProviders newInstance(ComponentImplementation componentImplementation,
      DaggerTypes types) {
    return new SwitchingProviders(componentImplementation, types);
  }
}
