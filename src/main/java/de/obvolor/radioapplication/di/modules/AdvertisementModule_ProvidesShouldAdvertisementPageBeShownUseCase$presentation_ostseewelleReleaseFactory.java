/*
 * Supplies GetShouldAdvertisementBeShownUseCase instances, built by an AdvertisementModule from an
 * AdvertisementRepository. The repository is pulled from its provider on each get and passed to
 * the static method, which calls the module and refuses a null result. create produces a factory
 * for a given module and repository provider.
 */
package de.obvolor.radioapplication.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.obvolor.domain.repositories.AdvertisementRepository;
import de.obvolor.domain.usecases.advertisement.GetShouldAdvertisementBeShownUseCase;

import javax.inject.Provider;

public final class AdvertisementModule_ProvidesShouldAdvertisementPageBeShownUseCase$presentation_ostseewelleReleaseFactory implements Factory<GetShouldAdvertisementBeShownUseCase> {
  private final AdvertisementModule module;

  /**
   * Resolved lazily in get, so the repository is only requested when a use case is actually
   * needed.
   */
  private final Provider<AdvertisementRepository> advertisementRepositoryProvider;

  public AdvertisementModule_ProvidesShouldAdvertisementPageBeShownUseCase$presentation_ostseewelleReleaseFactory(
      AdvertisementModule module,
      Provider<AdvertisementRepository> advertisementRepositoryProvider) {
    this.module = module;
    this.advertisementRepositoryProvider = advertisementRepositoryProvider;
  }

  @Override
  public GetShouldAdvertisementBeShownUseCase get() {
    // Every call makes a new request to the provider and a new module call; this class keeps no
    // result between calls.
    return providesShouldAdvertisementPageBeShownUseCase$presentation_ostseewelleRelease(module, advertisementRepositoryProvider.get());
  }

  public static AdvertisementModule_ProvidesShouldAdvertisementPageBeShownUseCase$presentation_ostseewelleReleaseFactory create(
      AdvertisementModule module,
      Provider<AdvertisementRepository> advertisementRepositoryProvider) {
    return new AdvertisementModule_ProvidesShouldAdvertisementPageBeShownUseCase$presentation_ostseewelleReleaseFactory(module, advertisementRepositoryProvider);
  }

  public static GetShouldAdvertisementBeShownUseCase providesShouldAdvertisementPageBeShownUseCase$presentation_ostseewelleRelease(
      AdvertisementModule instance, AdvertisementRepository advertisementRepository) {
    // A null use case from the module ends in a NullPointerException rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesShouldAdvertisementPageBeShownUseCase$presentation_ostseewelleRelease(advertisementRepository));
  }
}
