package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.TrackingRepository;
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase;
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
public final class AppDataModule_ProvidesLogBasicMeasurementUseCase$presentation_ostseewelleReleaseFactory implements Factory<LogBasicMeasurementUseCase> {
  private final AppDataModule module;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public AppDataModule_ProvidesLogBasicMeasurementUseCase$presentation_ostseewelleReleaseFactory(
      AppDataModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public LogBasicMeasurementUseCase get() {
    return providesLogBasicMeasurementUseCase$presentation_ostseewelleRelease(module, trackingRepositoryProvider.get());
  }

  public static AppDataModule_ProvidesLogBasicMeasurementUseCase$presentation_ostseewelleReleaseFactory create(
      AppDataModule module, Provider<TrackingRepository> trackingRepositoryProvider) {
    return new AppDataModule_ProvidesLogBasicMeasurementUseCase$presentation_ostseewelleReleaseFactory(module, trackingRepositoryProvider);
  }

  public static LogBasicMeasurementUseCase providesLogBasicMeasurementUseCase$presentation_ostseewelleRelease(
      AppDataModule instance, TrackingRepository trackingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesLogBasicMeasurementUseCase$presentation_ostseewelleRelease(trackingRepository));
  }
}
