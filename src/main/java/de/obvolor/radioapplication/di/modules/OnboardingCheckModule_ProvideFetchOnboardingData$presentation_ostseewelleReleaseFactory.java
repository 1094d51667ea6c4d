package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.OnboardingRepository;
import de.obvolor.domain.usecases.onboarding.FetchOnboardingPageUseCase;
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
public final class OnboardingCheckModule_ProvideFetchOnboardingData$presentation_ostseewelleReleaseFactory implements Factory<FetchOnboardingPageUseCase> {
  private final OnboardingCheckModule module;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public OnboardingCheckModule_ProvideFetchOnboardingData$presentation_ostseewelleReleaseFactory(
      OnboardingCheckModule module, Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.module = module;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public FetchOnboardingPageUseCase get() {
    return provideFetchOnboardingData$presentation_ostseewelleRelease(module, onboardingRepositoryProvider.get());
  }

  public static OnboardingCheckModule_ProvideFetchOnboardingData$presentation_ostseewelleReleaseFactory create(
      OnboardingCheckModule module, Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new OnboardingCheckModule_ProvideFetchOnboardingData$presentation_ostseewelleReleaseFactory(module, onboardingRepositoryProvider);
  }

  public static FetchOnboardingPageUseCase provideFetchOnboardingData$presentation_ostseewelleRelease(
      OnboardingCheckModule instance, OnboardingRepository onboardingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchOnboardingData$presentation_ostseewelleRelease(onboardingRepository));
  }
}
