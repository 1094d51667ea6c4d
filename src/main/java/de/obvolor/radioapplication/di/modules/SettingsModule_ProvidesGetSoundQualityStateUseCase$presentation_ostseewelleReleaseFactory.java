package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.SettingsRepository;
import de.obvolor.domain.usecases.settings.GetSoundQualityStateUseCase;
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
public final class SettingsModule_ProvidesGetSoundQualityStateUseCase$presentation_ostseewelleReleaseFactory implements Factory<GetSoundQualityStateUseCase> {
  private final SettingsModule module;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsModule_ProvidesGetSoundQualityStateUseCase$presentation_ostseewelleReleaseFactory(
      SettingsModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetSoundQualityStateUseCase get() {
    return providesGetSoundQualityStateUseCase$presentation_ostseewelleRelease(module, settingsRepositoryProvider.get());
  }

  public static SettingsModule_ProvidesGetSoundQualityStateUseCase$presentation_ostseewelleReleaseFactory create(
      SettingsModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsModule_ProvidesGetSoundQualityStateUseCase$presentation_ostseewelleReleaseFactory(module, settingsRepositoryProvider);
  }

  public static GetSoundQualityStateUseCase providesGetSoundQualityStateUseCase$presentation_ostseewelleRelease(
      SettingsModule instance, SettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetSoundQualityStateUseCase$presentation_ostseewelleRelease(settingsRepository));
  }
}
