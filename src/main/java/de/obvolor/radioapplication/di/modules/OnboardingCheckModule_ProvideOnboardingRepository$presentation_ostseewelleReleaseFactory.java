package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.onboarding.OnboardingDataSource;
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource;
import de.obvolor.domain.repositories.OnboardingRepository;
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
public final class OnboardingCheckModule_ProvideOnboardingRepository$presentation_ostseewelleReleaseFactory implements Factory<OnboardingRepository> {
  private final OnboardingCheckModule module;

  private final Provider<OnboardingDataSource> onboardingDataSourceProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  public OnboardingCheckModule_ProvideOnboardingRepository$presentation_ostseewelleReleaseFactory(
      OnboardingCheckModule module, Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.module = module;
    this.onboardingDataSourceProvider = onboardingDataSourceProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  @Override
  public OnboardingRepository get() {
    return provideOnboardingRepository$presentation_ostseewelleRelease(module, onboardingDataSourceProvider.get(), sharedPreferencesDataSourceProvider.get());
  }

  public static OnboardingCheckModule_ProvideOnboardingRepository$presentation_ostseewelleReleaseFactory create(
      OnboardingCheckModule module, Provider<OnboardingDataSource> onboardingDataSourceProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    return new OnboardingCheckModule_ProvideOnboardingRepository$presentation_ostseewelleReleaseFactory(module, onboardingDataSourceProvider, sharedPreferencesDataSourceProvider);
  }

  public static OnboardingRepository provideOnboardingRepository$presentation_ostseewelleRelease(
      OnboardingCheckModule instance, OnboardingDataSource onboardingDataSource,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingRepository$presentation_ostseewelleRelease(onboardingDataSource, sharedPreferencesDataSource));
  }
}
