package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.HistoryRepository;
import de.obvolor.domain.usecases.history.ResetHistoryUseCase;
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
public final class SettingsModule_ProvidesResetHistoryUseCase$presentation_ostseewelleReleaseFactory implements Factory<ResetHistoryUseCase> {
  private final SettingsModule module;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public SettingsModule_ProvidesResetHistoryUseCase$presentation_ostseewelleReleaseFactory(
      SettingsModule module, Provider<HistoryRepository> historyRepositoryProvider) {
    this.module = module;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public ResetHistoryUseCase get() {
    return providesResetHistoryUseCase$presentation_ostseewelleRelease(module, historyRepositoryProvider.get());
  }

  public static SettingsModule_ProvidesResetHistoryUseCase$presentation_ostseewelleReleaseFactory create(
      SettingsModule module, Provider<HistoryRepository> historyRepositoryProvider) {
    return new SettingsModule_ProvidesResetHistoryUseCase$presentation_ostseewelleReleaseFactory(module, historyRepositoryProvider);
  }

  public static ResetHistoryUseCase providesResetHistoryUseCase$presentation_ostseewelleRelease(
      SettingsModule instance, HistoryRepository historyRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesResetHistoryUseCase$presentation_ostseewelleRelease(historyRepository));
  }
}
