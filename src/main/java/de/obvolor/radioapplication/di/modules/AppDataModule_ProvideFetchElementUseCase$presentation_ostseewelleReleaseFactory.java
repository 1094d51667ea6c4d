package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.CatalogueRepository;
import de.obvolor.domain.usecases.FetchElementUseCase;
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
public final class AppDataModule_ProvideFetchElementUseCase$presentation_ostseewelleReleaseFactory implements Factory<FetchElementUseCase> {
  private final AppDataModule module;

  private final Provider<CatalogueRepository> catalogueRepositoryProvider;

  public AppDataModule_ProvideFetchElementUseCase$presentation_ostseewelleReleaseFactory(
      AppDataModule module, Provider<CatalogueRepository> catalogueRepositoryProvider) {
    this.module = module;
    this.catalogueRepositoryProvider = catalogueRepositoryProvider;
  }

  @Override
  public FetchElementUseCase get() {
    return provideFetchElementUseCase$presentation_ostseewelleRelease(module, catalogueRepositoryProvider.get());
  }

  public static AppDataModule_ProvideFetchElementUseCase$presentation_ostseewelleReleaseFactory create(
      AppDataModule module, Provider<CatalogueRepository> catalogueRepositoryProvider) {
    return new AppDataModule_ProvideFetchElementUseCase$presentation_ostseewelleReleaseFactory(module, catalogueRepositoryProvider);
  }

  public static FetchElementUseCase provideFetchElementUseCase$presentation_ostseewelleRelease(
      AppDataModule instance, CatalogueRepository catalogueRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchElementUseCase$presentation_ostseewelleRelease(catalogueRepository));
  }
}
