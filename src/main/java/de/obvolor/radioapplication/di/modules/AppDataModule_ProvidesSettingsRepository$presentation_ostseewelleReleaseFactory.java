package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.db.DataDao;
import de.obvolor.domain.repositories.SettingsRepository;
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
public final class AppDataModule_ProvidesSettingsRepository$presentation_ostseewelleReleaseFactory implements Factory<SettingsRepository> {
  private final AppDataModule module;

  private final Provider<DataDao> dataDaoProvider;

  public AppDataModule_ProvidesSettingsRepository$presentation_ostseewelleReleaseFactory(
      AppDataModule module, Provider<DataDao> dataDaoProvider) {
    this.module = module;
    this.dataDaoProvider = dataDaoProvider;
  }

  @Override
  public SettingsRepository get() {
    return providesSettingsRepository$presentation_ostseewelleRelease(module, dataDaoProvider.get());
  }

  public static AppDataModule_ProvidesSettingsRepository$presentation_ostseewelleReleaseFactory create(
      AppDataModule module, Provider<DataDao> dataDaoProvider) {
    return new AppDataModule_ProvidesSettingsRepository$presentation_ostseewelleReleaseFactory(module, dataDaoProvider);
  }

  public static SettingsRepository providesSettingsRepository$presentation_ostseewelleRelease(
      AppDataModule instance, DataDao dataDao) {
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsRepository$presentation_ostseewelleRelease(dataDao));
  }
}
