/*
 * Supplies GetAdvertisementPageUseCase instances by having an AdvertisementModule build one from
 * an AdvertisementRepository. get pulls a repository from its provider on every call and hands it
 * to the static method, which throws rather than return null. create wraps a module and a
 * repository provider into a new factory.
 */
package de.obvolor.radioapplication.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.obvolor.domain.repositories.AdvertisementRepository;
import de.obvolor.domain.usecases.advertisement.GetAdvertisementPageUseCase;

import javax.inject.Provider;

public final class AdvertisementModule_ProvidesAdvertisementPageUseCase$presentation_ostseewelleReleaseFactory implements Factory<GetAdvertisementPageUseCase> {
  private final AdvertisementModule module;

  /**
   * Asked once per get call; whether the same repository comes back depends on how that provider
   * is scoped.
   */
  private final Provider<AdvertisementRepository> advertisementRepositoryProvider;

  public AdvertisementModule_ProvidesAdvertisementPageUseCase$presentation_ostseewelleReleaseFactory(
      AdvertisementModule module,
      Provider<AdvertisementRepository> advertisementRepositoryProvider) {
    this.module = module;
    this.advertisementRepositoryProvider = advertisementRepositoryProvider;
  }

  @Override
  public GetAdvertisementPageUseCase get() {
    // Resolves the dependency lazily, at call time rather than at construction.
    return providesAdvertisementPageUseCase$presentation_ostseewelleRelease(module, advertisementRepositoryProvider.get());
  }

  public static AdvertisementModule_ProvidesAdvertisementPageUseCase$presentation_ostseewelleReleaseFactory create(
      AdvertisementModule module,
      Provider<AdvertisementRepository> advertisementRepositoryProvider) {
    return new AdvertisementModule_ProvidesAdvertisementPageUseCase$presentation_ostseewelleReleaseFactory(module, advertisementRepositoryProvider);
  }

  public static GetAdvertisementPageUseCase providesAdvertisementPageUseCase$presentation_ostseewelleRelease(
      AdvertisementModule instance, AdvertisementRepository advertisementRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesAdvertisementPageUseCase$presentation_ostseewelleRelease(advertisementRepository));
  }
}
