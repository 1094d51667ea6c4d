package de.obvolor.radioapplication.di.modules;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.usecases.FetchDataUseCase;
import de.obvolor.domain.usecases.advertisement.GetShouldAdvertisementBeShownUseCase;
import de.obvolor.domain.usecases.advertisement.IncrementAdvertisementPageShownCounterUseCase;
import de.obvolor.domain.usecases.onboarding.ShouldOnboardingBeShownUseCase;
import de.obvolor.domain.usecases.permissions.ArePermissionsSetUseCase;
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
public final class SplashModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final SplashModule module;

  private final Provider<FetchDataUseCase> fetchDataUseCaseProvider;

  private final Provider<ArePermissionsSetUseCase> arePermissionsSetUseCaseProvider;

  private final Provider<ShouldOnboardingBeShownUseCase> shouldOnboardingBeShownUseCaseProvider;

  private final Provider<GetShouldAdvertisementBeShownUseCase> shouldAdvertisementBeShownUseCaseProvider;

  private final Provider<IncrementAdvertisementPageShownCounterUseCase> incrementAdvertisementPageShownCounterUseCaseProvider;

  public SplashModule_ProvideViewModelProviderFactory(SplashModule module,
      Provider<FetchDataUseCase> fetchDataUseCaseProvider,
      Provider<ArePermissionsSetUseCase> arePermissionsSetUseCaseProvider,
      Provider<ShouldOnboardingBeShownUseCase> shouldOnboardingBeShownUseCaseProvider,
      Provider<GetShouldAdvertisementBeShownUseCase> shouldAdvertisementBeShownUseCaseProvider,
      Provider<IncrementAdvertisementPageShownCounterUseCase> incrementAdvertisementPageShownCounterUseCaseProvider) {
    this.module = module;
    this.fetchDataUseCaseProvider = fetchDataUseCaseProvider;
    this.arePermissionsSetUseCaseProvider = arePermissionsSetUseCaseProvider;
    this.shouldOnboardingBeShownUseCaseProvider = shouldOnboardingBeShownUseCaseProvider;
    this.shouldAdvertisementBeShownUseCaseProvider = shouldAdvertisementBeShownUseCaseProvider;
    this.incrementAdvertisementPageShownCounterUseCaseProvider = incrementAdvertisementPageShownCounterUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelProvider(module, fetchDataUseCaseProvider.get(), arePermissionsSetUseCaseProvider.get(), shouldOnboardingBeShownUseCaseProvider.get(), shouldAdvertisementBeShownUseCaseProvider.get(), incrementAdvertisementPageShownCounterUseCaseProvider.get());
  }

  public static SplashModule_ProvideViewModelProviderFactory create(SplashModule module,
      Provider<FetchDataUseCase> fetchDataUseCaseProvider,
      Provider<ArePermissionsSetUseCase> arePermissionsSetUseCaseProvider,
      Provider<ShouldOnboardingBeShownUseCase> shouldOnboardingBeShownUseCaseProvider,
      Provider<GetShouldAdvertisementBeShownUseCase> shouldAdvertisementBeShownUseCaseProvider,
      Provider<IncrementAdvertisementPageShownCounterUseCase> incrementAdvertisementPageShownCounterUseCaseProvider) {
    return new SplashModule_ProvideViewModelProviderFactory(module, fetchDataUseCaseProvider, arePermissionsSetUseCaseProvider, shouldOnboardingBeShownUseCaseProvider, shouldAdvertisementBeShownUseCaseProvider, incrementAdvertisementPageShownCounterUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProvider(SplashModule instance,
      FetchDataUseCase fetchDataUseCase, ArePermissionsSetUseCase arePermissionsSetUseCase,
      ShouldOnboardingBeShownUseCase shouldOnboardingBeShownUseCase,
      GetShouldAdvertisementBeShownUseCase shouldAdvertisementBeShownUseCase,
      IncrementAdvertisementPageShownCounterUseCase incrementAdvertisementPageShownCounterUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fetchDataUseCase, arePermissionsSetUseCase, shouldOnboardingBeShownUseCase, shouldAdvertisementBeShownUseCase, incrementAdvertisementPageShownCounterUseCase));
  }
}
