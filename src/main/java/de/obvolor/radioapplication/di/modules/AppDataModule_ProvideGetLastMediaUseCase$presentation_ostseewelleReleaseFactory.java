package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.HistoryRepository;
import de.obvolor.domain.usecases.history.GetLastMediaUseCase;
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
public final class AppDataModule_ProvideGetLastMediaUseCase$presentation_ostseewelleReleaseFactory implements Factory<GetLastMediaUseCase> {
  private final AppDataModule module;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public AppDataModule_ProvideGetLastMediaUseCase$presentation_ostseewelleReleaseFactory(
      AppDataModule module, Provider<HistoryRepository> historyRepositoryProvider) {
    this.module = module;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public GetLastMediaUseCase get() {
    return provideGetLastMediaUseCase$presentation_ostseewelleRelease(module, historyRepositoryProvider.get());
  }

  public static AppDataModule_ProvideGetLastMediaUseCase$presentation_ostseewelleReleaseFactory create(
      AppDataModule module, Provider<HistoryRepository> historyRepositoryProvider) {
    return new AppDataModule_ProvideGetLastMediaUseCase$presentation_ostseewelleReleaseFactory(module, historyRepositoryProvider);
  }

  public static GetLastMediaUseCase provideGetLastMediaUseCase$presentation_ostseewelleRelease(
      AppDataModule instance, HistoryRepository historyRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetLastMediaUseCase$presentation_ostseewelleRelease(historyRepository));
  }
}
