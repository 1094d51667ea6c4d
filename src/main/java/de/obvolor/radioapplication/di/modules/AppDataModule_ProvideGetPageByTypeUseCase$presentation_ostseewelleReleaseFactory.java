package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.CatalogueRepository;
import de.obvolor.domain.usecases.page.GetPageUseCaseByType;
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
public final class AppDataModule_ProvideGetPageByTypeUseCase$presentation_ostseewelleReleaseFactory implements Factory<GetPageUseCaseByType> {
  private final AppDataModule module;

  private final Provider<CatalogueRepository> catalogueRepositoryProvider;

  public AppDataModule_ProvideGetPageByTypeUseCase$presentation_ostseewelleReleaseFactory(
      AppDataModule module, Provider<CatalogueRepository> catalogueRepositoryProvider) {
    this.module = module;
    this.catalogueRepositoryProvider = catalogueRepositoryProvider;
  }

  @Override
  public GetPageUseCaseByType get() {
    return provideGetPageByTypeUseCase$presentation_ostseewelleRelease(module, catalogueRepositoryProvider.get());
  }

  public static AppDataModule_ProvideGetPageByTypeUseCase$presentation_ostseewelleReleaseFactory create(
      AppDataModule module, Provider<CatalogueRepository> catalogueRepositoryProvider) {
    return new AppDataModule_ProvideGetPageByTypeUseCase$presentation_ostseewelleReleaseFactory(module, catalogueRepositoryProvider);
  }

  public static GetPageUseCaseByType provideGetPageByTypeUseCase$presentation_ostseewelleRelease(
      AppDataModule instance, CatalogueRepository catalogueRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPageByTypeUseCase$presentation_ostseewelleRelease(catalogueRepository));
  }
}
