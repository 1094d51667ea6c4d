package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.CatalogueRepository;
import de.obvolor.domain.usecases.FetchDataUseCase;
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
public final class SplashModule_ProvideFetchDataUseCase$presentation_ostseewelleReleaseFactory implements Factory<FetchDataUseCase> {
  private final SplashModule module;

  private final Provider<CatalogueRepository> repositoryProvider;

  public SplashModule_ProvideFetchDataUseCase$presentation_ostseewelleReleaseFactory(
      SplashModule module, Provider<CatalogueRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchDataUseCase get() {
    return provideFetchDataUseCase$presentation_ostseewelleRelease(module, repositoryProvider.get());
  }

  public static SplashModule_ProvideFetchDataUseCase$presentation_ostseewelleReleaseFactory create(
      SplashModule module, Provider<CatalogueRepository> repositoryProvider) {
    return new SplashModule_ProvideFetchDataUseCase$presentation_ostseewelleReleaseFactory(module, repositoryProvider);
  }

  public static FetchDataUseCase provideFetchDataUseCase$presentation_ostseewelleRelease(
      SplashModule instance, CatalogueRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchDataUseCase$presentation_ostseewelleRelease(repository));
  }
}
