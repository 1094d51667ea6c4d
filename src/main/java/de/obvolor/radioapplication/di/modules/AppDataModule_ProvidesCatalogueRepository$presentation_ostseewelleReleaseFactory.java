package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.cue.CueDataSource;
import de.obvolor.data.source.db.DataDao;
import de.obvolor.data.source.rss.RssFeedDataSource;
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource;
import de.obvolor.domain.repositories.CatalogueRepository;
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
public final class AppDataModule_ProvidesCatalogueRepository$presentation_ostseewelleReleaseFactory implements Factory<CatalogueRepository> {
  private final AppDataModule module;

  private final Provider<CueDataSource> appDataServiceProvider;

  private final Provider<DataDao> dataDaoProvider;

  private final Provider<RssFeedDataSource> rssFeedDataSourceProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public AppDataModule_ProvidesCatalogueRepository$presentation_ostseewelleReleaseFactory(
      AppDataModule module, Provider<CueDataSource> appDataServiceProvider,
      Provider<DataDao> dataDaoProvider, Provider<RssFeedDataSource> rssFeedDataSourceProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.module = module;
    this.appDataServiceProvider = appDataServiceProvider;
    this.dataDaoProvider = dataDaoProvider;
    this.rssFeedDataSourceProvider = rssFeedDataSourceProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public CatalogueRepository get() {
    return providesCatalogueRepository$presentation_ostseewelleRelease(module, appDataServiceProvider.get(), dataDaoProvider.get(), rssFeedDataSourceProvider.get(), sharedPreferencesDataSourceProvider.get(), trackingRepositoryProvider.get());
  }

  public static AppDataModule_ProvidesCatalogueRepository$presentation_ostseewelleReleaseFactory create(
      AppDataModule module, Provider<CueDataSource> appDataServiceProvider,
      Provider<DataDao> dataDaoProvider, Provider<RssFeedDataSource> rssFeedDataSourceProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new AppDataModule_ProvidesCatalogueRepository$presentation_ostseewelleReleaseFactory(module, appDataServiceProvider, dataDaoProvider, rssFeedDataSourceProvider, sharedPreferencesDataSourceProvider, trackingRepositoryProvider);
  }

  public static CatalogueRepository providesCatalogueRepository$presentation_ostseewelleRelease(
      AppDataModule instance, CueDataSource appDataService, DataDao dataDao,
      RssFeedDataSource rssFeedDataSource, SharedPreferencesDataSource sharedPreferencesDataSource,
      TrackingRepository trackingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCatalogueRepository$presentation_ostseewelleRelease(appDataService, dataDao, rssFeedDataSource, sharedPreferencesDataSource, trackingRepository));
  }
}
