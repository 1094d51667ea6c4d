package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.OnboardingRepository;
import de.obvolor.domain.usecases.onboarding.ShouldOnboardingBeShownUseCase;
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
public final class OnboardingCheckModule_ProvidesHasOnboardingBeenShownUseCase$presentation_ostseewelleReleaseFactory implements Factory<ShouldOnboardingBeShownUseCase> {
  private final OnboardingCheckModule module;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public OnboardingCheckModule_ProvidesHasOnboardingBeenShownUseCase$presentation_ostseewelleReleaseFactory(
      OnboardingCheckModule module, Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.module = module;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public ShouldOnboardingBeShownUseCase get() {
    return providesHasOnboardingBeenShownUseCase$presentation_ostseewelleRelease(module, onboardingRepositoryProvider.get());
  }

  public static OnboardingCheckModule_ProvidesHasOnboardingBeenShownUseCase$presentation_ostseewelleReleaseFactory create(
      OnboardingCheckModule module, Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new OnboardingCheckModule_ProvidesHasOnboardingBeenShownUseCase$presentation_ostseewelleReleaseFactory(module, onboardingRepositoryProvider);
  }

  public static ShouldOnboardingBeShownUseCase providesHasOnboardingBeenShownUseCase$presentation_ostseewelleRelease(
      OnboardingCheckModule instance, OnboardingRepository onboardingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesHasOnboardingBeenShownUseCase$presentation_ostseewelleRelease(onboardingRepository));
  }
}
