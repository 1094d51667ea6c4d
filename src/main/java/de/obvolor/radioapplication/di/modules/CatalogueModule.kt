/*
 * Supplies the home screen's dependencies: a GetHomePagesUseCase over the catalogue repository,
 * and a ViewModelProvider.Factory whose lambda builds HomeViewModel from that use case and
 * LogEventUseCase.
 */
package de.obvolor.radioapplication.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.obvolor.domain.repositories.CatalogueRepository
import de.obvolor.domain.usecases.home.GetHomePagesUseCase
import de.obvolor.domain.usecases.home.GetHomePagesUseCaseImpl
import de.obvolor.domain.usecases.tracking.LogEventUseCase
import de.obvolor.radioapplication.features.pages.home.HomeViewModel
import de.obvolor.radioapplication.utils.ViewModelFactory

@Module
class CatalogueModule {

    @Provides
    internal fun provideGeCatalogueUseCase(
        repository: CatalogueRepository
    ): GetHomePagesUseCase {
        return GetHomePagesUseCaseImpl(repository)
    }

    /**
     * Unscoped and unqualified, so each injection makes a new factory, and a component can install
     * only one module that binds ViewModelProvider.Factory.
     */
    @Provides
    fun provideViewModelProvider(
        getHomePages: GetHomePagesUseCase,
        logEventUseCase: LogEventUseCase
    ): ViewModelProvider.Factory {
        return ViewModelFactory {
            HomeViewModel(getHomePages, logEventUseCase)
        }
    }
}
