/*
 * Supplies SetAdvertisementAsShownUseCase instances by having an AdvertisementModule build one
 * from an AdvertisementRepository. get asks the repository provider for an instance each time and
 * delegates to the static method. That method calls the module and throws instead of returning
 * null. create constructs the factory from a module and a repository provider.
 */
package de.obvolor.radioapplication.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.obvolor.domain.repositories.AdvertisementRepository;
import de.obvolor.domain.usecases.advertisement.SetAdvertisementAsShownUseCase;

import javax.inject.Provider;

public final class AdvertisementModule_ProvidesSetAdvertisementAsShwonUseCase$presentation_ostseewelleReleaseFactory implements Factory<SetAdvertisementAsShownUseCase> {
  private final AdvertisementModule module;

  /**
   * Queried for a repository on every get, not at construction.
   */
  private final Provider<AdvertisementRepository> advertisementRepositoryProvider;

  public AdvertisementModule_ProvidesSetAdvertisementAsShwonUseCase$presentation_ostseewelleReleaseFactory(
      AdvertisementModule module,
      Provider<AdvertisementRepository> advertisementRepositoryProvider) {
    this.module = module;
    this.advertisementRepositoryProvider = advertisementRepositoryProvider;
  }

  @Override
  public SetAdvertisementAsShownUseCase get() {
    // No instance is cached here; repeated calls repeat both the provider lookup and the module
    // call.
    return providesSetAdvertisementAsShwonUseCase$presentation_ostseewelleRelease(module, advertisementRepositoryProvider.get());
  }

  public static AdvertisementModule_ProvidesSetAdvertisementAsShwonUseCase$presentation_ostseewelleReleaseFactory create(
      AdvertisementModule module,
      Provider<AdvertisementRepository> advertisementRepositoryProvider) {
    return new AdvertisementModule_ProvidesSetAdvertisementAsShwonUseCase$presentation_ostseewelleReleaseFactory(module, advertisementRepositoryProvider);
  }

  public static SetAdvertisementAsShownUseCase providesSetAdvertisementAsShwonUseCase$presentation_ostseewelleRelease(
      AdvertisementModule instance, AdvertisementRepository advertisementRepository) {
    // Throws a NullPointerException if the module's provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSetAdvertisementAsShwonUseCase$presentation_ostseewelleRelease(advertisementRepository));
  }
}
