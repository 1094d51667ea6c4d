package de.obvolor.radioapplication.di.modules;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalriro.library.player.DmhPlayer;
import de.obvolor.domain.usecases.history.ResetHistoryUseCase;
import de.obvolor.domain.usecases.settings.GetSettingsPageUseCase;
import de.obvolor.domain.usecases.settings.GetSoundQualityStateUseCase;
import de.obvolor.domain.usecases.settings.SetSoundQualityStateUseCase;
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
public final class SettingsModule_ProvidePageViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final SettingsModule module;

  private final Provider<GetSettingsPageUseCase> getSettingsPageUseCaseProvider;

  private final Provider<SetSoundQualityStateUseCase> setSoundQualityStateUseCaseProvider;

  private final Provider<GetSoundQualityStateUseCase> getSoundQualityStateUseCaseProvider;

  private final Provider<ResetHistoryUseCase> resetHistoryUseCaseProvider;

  private final Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider;

  private final Provider<DmhPlayer> playerProvider;

  public SettingsModule_ProvidePageViewModelProviderFactory(SettingsModule module,
      Provider<GetSettingsPageUseCase> getSettingsPageUseCaseProvider,
      Provider<SetSoundQualityStateUseCase> setSoundQualityStateUseCaseProvider,
      Provider<GetSoundQualityStateUseCase> getSoundQualityStateUseCaseProvider,
      Provider<ResetHistoryUseCase> resetHistoryUseCaseProvider,
      Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider,
      Provider<DmhPlayer> playerProvider) {
    this.module = module;
    this.getSettingsPageUseCaseProvider = getSettingsPageUseCaseProvider;
    this.setSoundQualityStateUseCaseProvider = setSoundQualityStateUseCaseProvider;
    this.getSoundQualityStateUseCaseProvider = getSoundQualityStateUseCaseProvider;
    this.resetHistoryUseCaseProvider = resetHistoryUseCaseProvider;
    this.logBasicMeasurementUseCaseProvider = logBasicMeasurementUseCaseProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return providePageViewModelProvider(module, getSettingsPageUseCaseProvider.get(), setSoundQualityStateUseCaseProvider.get(), getSoundQualityStateUseCaseProvider.get(), resetHistoryUseCaseProvider.get(), logBasicMeasurementUseCaseProvider.get(), playerProvider.get());
  }

  public static SettingsModule_ProvidePageViewModelProviderFactory create(SettingsModule module,
      Provider<GetSettingsPageUseCase> getSettingsPageUseCaseProvider,
      Provider<SetSoundQualityStateUseCase> setSoundQualityStateUseCaseProvider,
      Provider<GetSoundQualityStateUseCase> getSoundQualityStateUseCaseProvider,
      Provider<ResetHistoryUseCase> resetHistoryUseCaseProvider,
      Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider,
      Provider<DmhPlayer> playerProvider) {
    return new SettingsModule_ProvidePageViewModelProviderFactory(module, getSettingsPageUseCaseProvider, setSoundQualityStateUseCaseProvider, getSoundQualityStateUseCaseProvider, resetHistoryUseCaseProvider, logBasicMeasurementUseCaseProvider, playerProvider);
  }

  public static ViewModelProvider.Factory providePageViewModelProvider(SettingsModule instance,
      GetSettingsPageUseCase getSettingsPageUseCase,
      SetSoundQualityStateUseCase setSoundQualityStateUseCase,
      GetSoundQualityStateUseCase getSoundQualityStateUseCase,
      ResetHistoryUseCase resetHistoryUseCase,
      LogBasicMeasurementUseCase logBasicMeasurementUseCase, DmhPlayer player) {
    return Preconditions.checkNotNullFromProvides(instance.providePageViewModelProvider(getSettingsPageUseCase, setSoundQualityStateUseCase, getSoundQualityStateUseCase, resetHistoryUseCase, logBasicMeasurementUseCase, player));
  }
}
