package de.obvolor.radioapplication.di.modules;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.infonline.lib.IOLSession;
import de.obvolor.data.source.basicMeasurement.BasicMeasurementDataSource;
import de.obvolor.data.source.db.DataDao;
import de.obvolor.domain.repositories.TrackingRepository;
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
public final class AppDataModule_ProvidesTrackingRepository$presentation_ostseewelleReleaseFactory implements Factory<TrackingRepository> {
  private final AppDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IOLSession> iolSessionProvider;

  private final Provider<BasicMeasurementDataSource> basicMeasurementDataSourceProvider;

  private final Provider<DataDao> dataDaoProvider;

  public AppDataModule_ProvidesTrackingRepository$presentation_ostseewelleReleaseFactory(
      AppDataModule module, Provider<Context> contextProvider,
      Provider<IOLSession> iolSessionProvider,
      Provider<BasicMeasurementDataSource> basicMeasurementDataSourceProvider,
      Provider<DataDao> dataDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.iolSessionProvider = iolSessionProvider;
    this.basicMeasurementDataSourceProvider = basicMeasurementDataSourceProvider;
    this.dataDaoProvider = dataDaoProvider;
  }

  @Override
  public TrackingRepository get() {
    return providesTrackingRepository$presentation_ostseewelleRelease(module, contextProvider.get(), iolSessionProvider.get(), basicMeasurementDataSourceProvider.get(), dataDaoProvider.get());
  }

  public static AppDataModule_ProvidesTrackingRepository$presentation_ostseewelleReleaseFactory create(
      AppDataModule module, Provider<Context> contextProvider,
      Provider<IOLSession> iolSessionProvider,
      Provider<BasicMeasurementDataSource> basicMeasurementDataSourceProvider,
      Provider<DataDao> dataDaoProvider) {
    return new AppDataModule_ProvidesTrackingRepository$presentation_ostseewelleReleaseFactory(module, contextProvider, iolSessionProvider, basicMeasurementDataSourceProvider, dataDaoProvider);
  }

  public static TrackingRepository providesTrackingRepository$presentation_ostseewelleRelease(
      AppDataModule instance, Context context, IOLSession iolSession,
      BasicMeasurementDataSource basicMeasurementDataSource, DataDao dataDao) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackingRepository$presentation_ostseewelleRelease(context, iolSession, basicMeasurementDataSource, dataDao));
  }
}
