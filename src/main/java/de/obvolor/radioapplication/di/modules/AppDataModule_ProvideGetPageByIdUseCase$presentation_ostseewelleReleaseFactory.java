package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.CatalogueRepository;
import de.obvolor.domain.usecases.page.GetPageUseCaseById;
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
public final class AppDataModule_ProvideGetPageByIdUseCase$presentation_ostseewelleReleaseFactory implements Factory<GetPageUseCaseById> {
  private final AppDataModule module;

  private final Provider<CatalogueRepository> catalogueRepositoryProvider;

  public AppDataModule_ProvideGetPageByIdUseCase$presentation_ostseewelleReleaseFactory(
      AppDataModule module, Provider<CatalogueRepository> catalogueRepositoryProvider) {
    this.module = module;
    this.catalogueRepositoryProvider = catalogueRepositoryProvider;
  }

  @Override
  public GetPageUseCaseById get() {
    return provideGetPageByIdUseCase$presentation_ostseewelleRelease(module, catalogueRepositoryProvider.get());
  }

  public static AppDataModule_ProvideGetPageByIdUseCase$presentation_ostseewelleReleaseFactory create(
      AppDataModule module, Provider<CatalogueRepository> catalogueRepositoryProvider) {
    return new AppDataModule_ProvideGetPageByIdUseCase$presentation_ostseewelleReleaseFactory(module, catalogueRepositoryProvider);
  }

  public static GetPageUseCaseById provideGetPageByIdUseCase$presentation_ostseewelleRelease(
      AppDataModule instance, CatalogueRepository catalogueRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPageByIdUseCase$presentation_ostseewelleRelease(catalogueRepository));
  }
}
