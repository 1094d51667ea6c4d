package de.obvolor.radioapplication.di.modules;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.usecases.advertisement.GetShouldAdvertisementBeShownUseCase;
import de.obvolor.domain.usecases.onboarding.FetchOnboardingPageUseCase;
import de.obvolor.domain.usecases.onboarding.SetOnboardingAsShownUseCase;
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
public final class OnboardingModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final OnboardingModule module;

  private final Provider<FetchOnboardingPageUseCase> fetchOnboardingPageUseCaseProvider;

  private final Provider<SetOnboardingAsShownUseCase> setOnboardingAsShownUseCaseProvider;

  private final Provider<ArePermissionsSetUseCase> arePermissionsSetUseCaseProvider;

  private final Provider<GetShouldAdvertisementBeShownUseCase> getShouldAdvertisementBeShownUseCaseProvider;

  public OnboardingModule_ProvideViewModelProviderFactory(OnboardingModule module,
      Provider<FetchOnboardingPageUseCase> fetchOnboardingPageUseCaseProvider,
      Provider<SetOnboardingAsShownUseCase> setOnboardingAsShownUseCaseProvider,
      Provider<ArePermissionsSetUseCase> arePermissionsSetUseCaseProvider,
      Provider<GetShouldAdvertisementBeShownUseCase> getShouldAdvertisementBeShownUseCaseProvider) {
    this.module = module;
    this.fetchOnboardingPageUseCaseProvider = fetchOnboardingPageUseCaseProvider;
    this.setOnboardingAsShownUseCaseProvider = setOnboardingAsShownUseCaseProvider;
    this.arePermissionsSetUseCaseProvider = arePermissionsSetUseCaseProvider;
    this.getShouldAdvertisementBeShownUseCaseProvider = getShouldAdvertisementBeShownUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelProvider(module, fetchOnboardingPageUseCaseProvider.get(), setOnboardingAsShownUseCaseProvider.get(), arePermissionsSetUseCaseProvider.get(), getShouldAdvertisementBeShownUseCaseProvider.get());
  }

  public static OnboardingModule_ProvideViewModelProviderFactory create(OnboardingModule module,
      Provider<FetchOnboardingPageUseCase> fetchOnboardingPageUseCaseProvider,
      Provider<SetOnboardingAsShownUseCase> setOnboardingAsShownUseCaseProvider,
      Provider<ArePermissionsSetUseCase> arePermissionsSetUseCaseProvider,
      Provider<GetShouldAdvertisementBeShownUseCase> getShouldAdvertisementBeShownUseCaseProvider) {
    return new OnboardingModule_ProvideViewModelProviderFactory(module, fetchOnboardingPageUseCaseProvider, setOnboardingAsShownUseCaseProvider, arePermissionsSetUseCaseProvider, getShouldAdvertisementBeShownUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProvider(OnboardingModule instance,
      FetchOnboardingPageUseCase fetchOnboardingPageUseCase,
      SetOnboardingAsShownUseCase setOnboardingAsShownUseCase,
      ArePermissionsSetUseCase arePermissionsSetUseCase,
      GetShouldAdvertisementBeShownUseCase getShouldAdvertisementBeShownUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(fetchOnboardingPageUseCase, setOnboardingAsShownUseCase, arePermissionsSetUseCase, getShouldAdvertisementBeShownUseCase));
  }
}
