package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.OnboardingRepository;
import de.obvolor.domain.usecases.onboarding.SetOnboardingAsShownUseCase;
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
public final class OnboardingModule_ProvidesSetOnboardingAsShownUseCase$presentation_ostseewelleReleaseFactory implements Factory<SetOnboardingAsShownUseCase> {
  private final OnboardingModule module;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public OnboardingModule_ProvidesSetOnboardingAsShownUseCase$presentation_ostseewelleReleaseFactory(
      OnboardingModule module, Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.module = module;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public SetOnboardingAsShownUseCase get() {
    return providesSetOnboardingAsShownUseCase$presentation_ostseewelleRelease(module, onboardingRepositoryProvider.get());
  }

  public static OnboardingModule_ProvidesSetOnboardingAsShownUseCase$presentation_ostseewelleReleaseFactory create(
      OnboardingModule module, Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new OnboardingModule_ProvidesSetOnboardingAsShownUseCase$presentation_ostseewelleReleaseFactory(module, onboardingRepositoryProvider);
  }

  public static SetOnboardingAsShownUseCase providesSetOnboardingAsShownUseCase$presentation_ostseewelleRelease(
      OnboardingModule instance, OnboardingRepository onboardingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSetOnboardingAsShownUseCase$presentation_ostseewelleRelease(onboardingRepository));
  }
}
