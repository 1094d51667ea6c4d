package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.restful.BasicMeasurementService;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesBasicMeasurementService$presentation_ostseewelleReleaseFactory implements Factory<BasicMeasurementService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesBasicMeasurementService$presentation_ostseewelleReleaseFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasicMeasurementService get() {
    return providesBasicMeasurementService$presentation_ostseewelleRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesBasicMeasurementService$presentation_ostseewelleReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesBasicMeasurementService$presentation_ostseewelleReleaseFactory(module, retrofitProvider);
  }

  public static BasicMeasurementService providesBasicMeasurementService$presentation_ostseewelleRelease(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesBasicMeasurementService$presentation_ostseewelleRelease(retrofit));
  }
}
