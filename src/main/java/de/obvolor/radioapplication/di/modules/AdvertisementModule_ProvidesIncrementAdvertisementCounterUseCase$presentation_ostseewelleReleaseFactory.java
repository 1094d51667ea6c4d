/*
 * Supplies IncrementAdvertisementPageShownCounterUseCase instances by passing an
 * AdvertisementRepository to an AdvertisementModule. The repository is drawn from its provider on
 * every get, so each use case gets whatever instance that provider returns at that moment. The
 * static method makes the module call and throws if the result is null. create builds the factory
 * from a module and a repository provider.
 */
package de.obvolor.radioapplication.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.obvolor.domain.repositories.AdvertisementRepository;
import de.obvolor.domain.usecases.advertisement.IncrementAdvertisementPageShownCounterUseCase;

import javax.inject.Provider;

public final class AdvertisementModule_ProvidesIncrementAdvertisementCounterUseCase$presentation_ostseewelleReleaseFactory implements Factory<IncrementAdvertisementPageShownCounterUseCase> {
  private final AdvertisementModule module;

  /**
   * Not resolved until get is called, so building this factory does not create a repository.
   */
  private final Provider<AdvertisementRepository> advertisementRepositoryProvider;

  public AdvertisementModule_ProvidesIncrementAdvertisementCounterUseCase$presentation_ostseewelleReleaseFactory(
      AdvertisementModule module,
      Provider<AdvertisementRepository> advertisementRepositoryProvider) {
    this.module = module;
    this.advertisementRepositoryProvider = advertisementRepositoryProvider;
  }

  @Override
  public IncrementAdvertisementPageShownCounterUseCase get() {
    // Each call yields the module's result for a freshly requested repository; this class does no
    // caching.
    return providesIncrementAdvertisementCounterUseCase$presentation_ostseewelleRelease(module, advertisementRepositoryProvider.get());
  }

  public static AdvertisementModule_ProvidesIncrementAdvertisementCounterUseCase$presentation_ostseewelleReleaseFactory create(
      AdvertisementModule module,
      Provider<AdvertisementRepository> advertisementRepositoryProvider) {
    return new AdvertisementModule_ProvidesIncrementAdvertisementCounterUseCase$presentation_ostseewelleReleaseFactory(module, advertisementRepositoryProvider);
  }

  public static IncrementAdvertisementPageShownCounterUseCase providesIncrementAdvertisementCounterUseCase$presentation_ostseewelleRelease(
      AdvertisementModule instance, AdvertisementRepository advertisementRepository) {
    // Guards against a null module result by throwing a NullPointerException, so callers never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesIncrementAdvertisementCounterUseCase$presentation_ostseewelleRelease(advertisementRepository));
  }
}
