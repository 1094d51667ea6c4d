package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.SettingsRepository;
import de.obvolor.domain.usecases.settings.SetSoundQualityStateUseCase;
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
public final class SettingsModule_ProvidesSetSoundQualityStateUseCase$presentation_ostseewelleReleaseFactory implements Factory<SetSoundQualityStateUseCase> {
  private final SettingsModule module;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsModule_ProvidesSetSoundQualityStateUseCase$presentation_ostseewelleReleaseFactory(
      SettingsModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetSoundQualityStateUseCase get() {
    return providesSetSoundQualityStateUseCase$presentation_ostseewelleRelease(module, settingsRepositoryProvider.get());
  }

  public static SettingsModule_ProvidesSetSoundQualityStateUseCase$presentation_ostseewelleReleaseFactory create(
      SettingsModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsModule_ProvidesSetSoundQualityStateUseCase$presentation_ostseewelleReleaseFactory(module, settingsRepositoryProvider);
  }

  public static SetSoundQualityStateUseCase providesSetSoundQualityStateUseCase$presentation_ostseewelleRelease(
      SettingsModule instance, SettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSetSoundQualityStateUseCase$presentation_ostseewelleRelease(settingsRepository));
  }
}
