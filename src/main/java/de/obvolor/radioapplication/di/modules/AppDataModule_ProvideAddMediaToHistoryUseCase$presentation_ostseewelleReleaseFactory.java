package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.HistoryRepository;
import de.obvolor.domain.usecases.history.AddMediaToHistoryUseCase;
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
public final class AppDataModule_ProvideAddMediaToHistoryUseCase$presentation_ostseewelleReleaseFactory implements Factory<AddMediaToHistoryUseCase> {
  private final AppDataModule module;

  private final Provider<HistoryRepository> repositoryProvider;

  public AppDataModule_ProvideAddMediaToHistoryUseCase$presentation_ostseewelleReleaseFactory(
      AppDataModule module, Provider<HistoryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddMediaToHistoryUseCase get() {
    return provideAddMediaToHistoryUseCase$presentation_ostseewelleRelease(module, repositoryProvider.get());
  }

  public static AppDataModule_ProvideAddMediaToHistoryUseCase$presentation_ostseewelleReleaseFactory create(
      AppDataModule module, Provider<HistoryRepository> repositoryProvider) {
    return new AppDataModule_ProvideAddMediaToHistoryUseCase$presentation_ostseewelleReleaseFactory(module, repositoryProvider);
  }

  public static AddMediaToHistoryUseCase provideAddMediaToHistoryUseCase$presentation_ostseewelleRelease(
      AppDataModule instance, HistoryRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddMediaToHistoryUseCase$presentation_ostseewelleRelease(repository));
  }
}
