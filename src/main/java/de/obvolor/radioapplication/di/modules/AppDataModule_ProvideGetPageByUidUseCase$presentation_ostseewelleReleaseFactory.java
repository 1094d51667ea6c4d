package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.CatalogueRepository;
import de.obvolor.domain.usecases.page.GetPageUseCaseByUid;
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
public final class AppDataModule_ProvideGetPageByUidUseCase$presentation_ostseewelleReleaseFactory implements Factory<GetPageUseCaseByUid> {
  private final AppDataModule module;

  private final Provider<CatalogueRepository> catalogueRepositoryProvider;

  public AppDataModule_ProvideGetPageByUidUseCase$presentation_ostseewelleReleaseFactory(
      AppDataModule module, Provider<CatalogueRepository> catalogueRepositoryProvider) {
    this.module = module;
    this.catalogueRepositoryProvider = catalogueRepositoryProvider;
  }

  @Override
  public GetPageUseCaseByUid get() {
    return provideGetPageByUidUseCase$presentation_ostseewelleRelease(module, catalogueRepositoryProvider.get());
  }

  public static AppDataModule_ProvideGetPageByUidUseCase$presentation_ostseewelleReleaseFactory create(
      AppDataModule module, Provider<CatalogueRepository> catalogueRepositoryProvider) {
    return new AppDataModule_ProvideGetPageByUidUseCase$presentation_ostseewelleReleaseFactory(module, catalogueRepositoryProvider);
  }

  public static GetPageUseCaseByUid provideGetPageByUidUseCase$presentation_ostseewelleRelease(
      AppDataModule instance, CatalogueRepository catalogueRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPageByUidUseCase$presentation_ostseewelleRelease(catalogueRepository));
  }
}
