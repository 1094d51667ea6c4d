package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.restful.BasicMeasurementService;
import de.obvolor.data.source.basicMeasurement.BasicMeasurementDataSource;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesBasicMeasurementDataSource$presentation_ostseewelleReleaseFactory implements Factory<BasicMeasurementDataSource> {
  private final NetworkModule module;

  private final Provider<BasicMeasurementService> basicMeasurementServiceProvider;

  public NetworkModule_ProvidesBasicMeasurementDataSource$presentation_ostseewelleReleaseFactory(
      NetworkModule module, Provider<BasicMeasurementService> basicMeasurementServiceProvider) {
    this.module = module;
    this.basicMeasurementServiceProvider = basicMeasurementServiceProvider;
  }

  @Override
  public BasicMeasurementDataSource get() {
    return providesBasicMeasurementDataSource$presentation_ostseewelleRelease(module, basicMeasurementServiceProvider.get());
  }

  public static NetworkModule_ProvidesBasicMeasurementDataSource$presentation_ostseewelleReleaseFactory create(
      NetworkModule module, Provider<BasicMeasurementService> basicMeasurementServiceProvider) {
    return new NetworkModule_ProvidesBasicMeasurementDataSource$presentation_ostseewelleReleaseFactory(module, basicMeasurementServiceProvider);
  }

  public static BasicMeasurementDataSource providesBasicMeasurementDataSource$presentation_ostseewelleRelease(
      NetworkModule instance, BasicMeasurementService basicMeasurementService) {
    return Preconditions.checkNotNullFromProvides(instance.providesBasicMeasurementDataSource$presentation_ostseewelleRelease(basicMeasurementService));
  }
}
