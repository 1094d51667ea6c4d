package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.CatalogueRepository;
import de.obvolor.domain.usecases.home.GetHomePagesUseCase;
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
public final class CatalogueModule_ProvideGeCatalogueUseCase$presentation_ostseewelleReleaseFactory implements Factory<GetHomePagesUseCase> {
  private final CatalogueModule module;

  private final Provider<CatalogueRepository> repositoryProvider;

  public CatalogueModule_ProvideGeCatalogueUseCase$presentation_ostseewelleReleaseFactory(
      CatalogueModule module, Provider<CatalogueRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomePagesUseCase get() {
    return provideGeCatalogueUseCase$presentation_ostseewelleRelease(module, repositoryProvider.get());
  }

  public static CatalogueModule_ProvideGeCatalogueUseCase$presentation_ostseewelleReleaseFactory create(
      CatalogueModule module, Provider<CatalogueRepository> repositoryProvider) {
    return new CatalogueModule_ProvideGeCatalogueUseCase$presentation_ostseewelleReleaseFactory(module, repositoryProvider);
  }

  public static GetHomePagesUseCase provideGeCatalogueUseCase$presentation_ostseewelleRelease(
      CatalogueModule instance, CatalogueRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeCatalogueUseCase$presentation_ostseewelleRelease(repository));
  }
}
