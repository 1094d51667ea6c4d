/*
 * Wires the onboarding check chain: a Context feeds OnboardingDataSourceImpl, which together with
 * a SharedPreferencesDataSource backs OnboardingRepositoryImpl, and that repository in turn backs
 * the fetch-page and should-show use cases.
 */
package de.obvolor.radioapplication.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import de.obvolor.data.repository.OnboardingRepositoryImpl
import de.obvolor.data.source.onboarding.OnboardingDataSource
import de.obvolor.data.source.onboarding.OnboardingDataSourceImpl
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.domain.repositories.OnboardingRepository
import de.obvolor.domain.usecases.onboarding.FetchOnboardingPageUseCase
import de.obvolor.domain.usecases.onboarding.FetchOnboardingPageUseCaseImpl
import de.obvolor.domain.usecases.onboarding.ShouldOnboardingBeShownUseCase
import de.obvolor.domain.usecases.onboarding.ShouldOnboardingBeShownUseCaseImpl

@Module
class OnboardingCheckModule {
    @Provides
    internal fun provideOnboardingDataSource(context: Context): OnboardingDataSource =
        OnboardingDataSourceImpl(context)

    /**
     * SharedPreferencesDataSource has no binding in this module, so another module in the
     * component must provide it or the graph will not compile.
     */
    @Provides
    internal fun provideOnboardingRepository(
        onboardingDataSource: OnboardingDataSource,
        sharedPreferencesDataSource: SharedPreferencesDataSource
    ): OnboardingRepository = OnboardingRepositoryImpl(onboardingDataSource, sharedPreferencesDataSource)

    @Provides
    internal fun provideFetchOnboardingData(onboardingRepository: OnboardingRepository): FetchOnboardingPageUseCase =
        FetchOnboardingPageUseCaseImpl(onboardingRepository)

    /**
     * No method here is scoped, so Dagger calls provideOnboardingRepository again for each request
     * and the two use cases get separate repository instances.
     */
    @Provides
    internal fun providesHasOnboardingBeenShownUseCase(onboardingRepository: OnboardingRepository): ShouldOnboardingBeShownUseCase =
        ShouldOnboardingBeShownUseCaseImpl(onboardingRepository)
}
