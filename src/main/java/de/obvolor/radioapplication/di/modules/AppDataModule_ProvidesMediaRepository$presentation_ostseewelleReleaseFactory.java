package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.db.DataDao;
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource;
import de.obvolor.domain.repositories.MediaRepository;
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
public final class AppDataModule_ProvidesMediaRepository$presentation_ostseewelleReleaseFactory implements Factory<MediaRepository> {
  private final AppDataModule module;

  private final Provider<DataDao> dataDaoProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  public AppDataModule_ProvidesMediaRepository$presentation_ostseewelleReleaseFactory(
      AppDataModule module, Provider<DataDao> dataDaoProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.module = module;
    this.dataDaoProvider = dataDaoProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  @Override
  public MediaRepository get() {
    return providesMediaRepository$presentation_ostseewelleRelease(module, dataDaoProvider.get(), sharedPreferencesDataSourceProvider.get());
  }

  public static AppDataModule_ProvidesMediaRepository$presentation_ostseewelleReleaseFactory create(
      AppDataModule module, Provider<DataDao> dataDaoProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    return new AppDataModule_ProvidesMediaRepository$presentation_ostseewelleReleaseFactory(module, dataDaoProvider, sharedPreferencesDataSourceProvider);
  }

  public static MediaRepository providesMediaRepository$presentation_ostseewelleRelease(
      AppDataModule instance, DataDao dataDao,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesMediaRepository$presentation_ostseewelleRelease(dataDao, sharedPreferencesDataSource));
  }
}
