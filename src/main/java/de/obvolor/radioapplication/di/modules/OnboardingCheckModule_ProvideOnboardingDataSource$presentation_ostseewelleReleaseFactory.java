package de.obvolor.radioapplication.di.modules;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.onboarding.OnboardingDataSource;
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
public final class OnboardingCheckModule_ProvideOnboardingDataSource$presentation_ostseewelleReleaseFactory implements Factory<OnboardingDataSource> {
  private final OnboardingCheckModule module;

  private final Provider<Context> contextProvider;

  public OnboardingCheckModule_ProvideOnboardingDataSource$presentation_ostseewelleReleaseFactory(
      OnboardingCheckModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingDataSource get() {
    return provideOnboardingDataSource$presentation_ostseewelleRelease(module, contextProvider.get());
  }

  public static OnboardingCheckModule_ProvideOnboardingDataSource$presentation_ostseewelleReleaseFactory create(
      OnboardingCheckModule module, Provider<Context> contextProvider) {
    return new OnboardingCheckModule_ProvideOnboardingDataSource$presentation_ostseewelleReleaseFactory(module, contextProvider);
  }

  public static OnboardingDataSource provideOnboardingDataSource$presentation_ostseewelleRelease(
      OnboardingCheckModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingDataSource$presentation_ostseewelleRelease(context));
  }
}
