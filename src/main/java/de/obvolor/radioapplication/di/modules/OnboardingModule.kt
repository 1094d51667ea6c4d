/*
 * Provides the onboarding screen's ViewModelProvider.Factory and the use case that marks
 * onboarding as shown, reusing an OnboardingRepository bound elsewhere in the component.
 */
package de.obvolor.radioapplication.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.obvolor.domain.repositories.OnboardingRepository
import de.obvolor.domain.usecases.advertisement.GetShouldAdvertisementBeShownUseCase
import de.obvolor.domain.usecases.onboarding.FetchOnboardingPageUseCase
import de.obvolor.domain.usecases.onboarding.SetOnboardingAsShownUseCase
import de.obvolor.domain.usecases.onboarding.SetOnboardingAsShownUseCaseImpl
import de.obvolor.domain.usecases.permissions.ArePermissionsSetUseCase
import de.obvolor.radioapplication.features.pages.onboarding.OnboardingViewModel
import de.obvolor.radioapplication.utils.ViewModelFactory

@Module
class OnboardingModule{

    /**
     * OnboardingRepository is only consumed here, so a binding for it, such as the one in
     * OnboardingCheckModule, must be in the same component.
     */
    @Provides
    internal fun providesSetOnboardingAsShownUseCase(onboardingRepository: OnboardingRepository): SetOnboardingAsShownUseCase =
        SetOnboardingAsShownUseCaseImpl(onboardingRepository)

    @Provides
    fun provideViewModelProvider(
        fetchOnboardingPageUseCase: FetchOnboardingPageUseCase,
        setOnboardingAsShownUseCase: SetOnboardingAsShownUseCase,
        arePermissionsSetUseCase: ArePermissionsSetUseCase,
        getShouldAdvertisementBeShownUseCase: GetShouldAdvertisementBeShownUseCase
    ): ViewModelProvider.Factory = ViewModelFactory {
        // The four use cases are captured by the lambda when the factory is provided, so every
        // view model it creates shares those instances.
        OnboardingViewModel(
            fetchOnboardingPageUseCase,
            setOnboardingAsShownUseCase,
            arePermissionsSetUseCase,
            getShouldAdvertisementBeShownUseCase
        )
    }
}
