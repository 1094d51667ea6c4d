package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource;
import de.obvolor.domain.repositories.CopyFCMTokenRepository;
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
public final class AppDataModule_ProvideCopyFCMTokenRepository$presentation_ostseewelleReleaseFactory implements Factory<CopyFCMTokenRepository> {
  private final AppDataModule module;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  public AppDataModule_ProvideCopyFCMTokenRepository$presentation_ostseewelleReleaseFactory(
      AppDataModule module,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.module = module;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  @Override
  public CopyFCMTokenRepository get() {
    return provideCopyFCMTokenRepository$presentation_ostseewelleRelease(module, sharedPreferencesDataSourceProvider.get());
  }

  public static AppDataModule_ProvideCopyFCMTokenRepository$presentation_ostseewelleReleaseFactory create(
      AppDataModule module,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    return new AppDataModule_ProvideCopyFCMTokenRepository$presentation_ostseewelleReleaseFactory(module, sharedPreferencesDataSourceProvider);
  }

  public static CopyFCMTokenRepository provideCopyFCMTokenRepository$presentation_ostseewelleRelease(
      AppDataModule instance, SharedPreferencesDataSource sharedPreferencesDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideCopyFCMTokenRepository$presentation_ostseewelleRelease(sharedPreferencesDataSource));
  }
}
