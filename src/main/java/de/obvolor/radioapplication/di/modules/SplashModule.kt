/*
 * Builds the splash screen's view-model factory. The catalogue repository backs a data-fetch use
 * case, which is passed with the permission, onboarding and advertisement use cases into a lambda
 * that constructs SplashViewModel. Only the fetch use case is created in this module; the others
 * must come from bindings elsewhere in the component graph.
 */
package de.obvolor.radioapplication.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.obvolor.domain.repositories.CatalogueRepository
import de.obvolor.domain.usecases.FetchDataUseCase
import de.obvolor.domain.usecases.FetchDataUseCaseImpl
import de.obvolor.domain.usecases.advertisement.GetShouldAdvertisementBeShownUseCase
import de.obvolor.domain.usecases.advertisement.IncrementAdvertisementPageShownCounterUseCase
import de.obvolor.domain.usecases.onboarding.ShouldOnboardingBeShownUseCase
import de.obvolor.domain.usecases.permissions.ArePermissionsSetUseCase
import de.obvolor.radioapplication.features.pages.splash.SplashViewModel
import de.obvolor.radioapplication.utils.ViewModelFactory

import javax.inject.Named

@Module
class SplashModule {

    @Provides
    internal fun provideFetchDataUseCase(
        repository: CatalogueRepository
    ): FetchDataUseCase {
        return FetchDataUseCaseImpl(repository)
    }

    @Provides
    @Named("Splash")
    fun provideViewModelProvider(
        fetchDataUseCase: FetchDataUseCase,
        arePermissionsSetUseCase: ArePermissionsSetUseCase,
        shouldOnboardingBeShownUseCase: ShouldOnboardingBeShownUseCase,
        shouldAdvertisementBeShownUseCase: GetShouldAdvertisementBeShownUseCase,
        incrementAdvertisementPageShownCounterUseCase: IncrementAdvertisementPageShownCounterUseCase
    ): ViewModelProvider.Factory {
        return ViewModelFactory{ SplashViewModel(
            fetchDataUseCase,
            arePermissionsSetUseCase,
            shouldOnboardingBeShownUseCase,
            shouldAdvertisementBeShownUseCase,
            incrementAdvertisementPageShownCounterUseCase) }
    }

}
