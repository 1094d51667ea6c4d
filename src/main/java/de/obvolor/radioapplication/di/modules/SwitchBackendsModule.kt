/*
 * Dagger module that wires the backend-switching screen: a repository over the shared-preferences
 * data source, three use cases that list backend URLs and read or write the chosen index through
 * that repository, and a ViewModelProvider.Factory that builds ChooseBackendViewModel from those
 * use cases. Dagger resolves the chain bottom-up, so the data source must be bound by another
 * module in the same component.
 */
package de.obvolor.radioapplication.di.modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import de.obvolor.data.repository.SwitchBackendsRepositoryImpl
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.domain.repositories.SwitchBackendsRepository
import de.obvolor.domain.usecases.choosebackend.GetAllBackendUrlsUseCase
import de.obvolor.domain.usecases.choosebackend.GetAllBackendUrlsUseCaseImpl
import de.obvolor.domain.usecases.choosebackend.GetBackendIndexUseCase
import de.obvolor.domain.usecases.choosebackend.GetBackendIndexUseCaseImpl
import de.obvolor.domain.usecases.choosebackend.SetBackendIndexUseCase
import de.obvolor.domain.usecases.choosebackend.SetBackendIndexUseCaseImpl
import de.obvolor.radioapplication.features.shortcuts.choosebackend.ChooseBackendViewModel
import de.obvolor.radioapplication.utils.ViewModelFactory

@Module
class SwitchBackendsModule {

    /**
     * Without a scope annotation, Dagger calls this method again for each injection, so each use
     * case may get its own repository instance over the same data source.
     */
    @Provides
    internal fun provideSwitchBackendsRepository(
        sharedPreferencesDataSource: SharedPreferencesDataSource
    ): SwitchBackendsRepository {
        return SwitchBackendsRepositoryImpl(sharedPreferencesDataSource)
    }

    @Provides
    internal fun provideGetAllBackendsUseCase(
        repository: SwitchBackendsRepository
    ): GetAllBackendUrlsUseCase {
        // All three use cases take the repository as their only dependency, so changing the
        // repository binding changes how all of them read and store their data.
        return GetAllBackendUrlsUseCaseImpl(repository)
    }

    @Provides
    internal fun provideGetBackendPositionUseCase(
        repository: SwitchBackendsRepository
    ): GetBackendIndexUseCase {
        return GetBackendIndexUseCaseImpl(repository)
    }

    @Provides
    internal fun provideSetBackendUseCase(
        repository: SwitchBackendsRepository
    ): SetBackendIndexUseCase {
        return SetBackendIndexUseCaseImpl(repository)
    }

    /**
     * This binding is unqualified, unlike the "WebView" factory, so a component that includes both
     * modules resolves a plain ViewModelProvider.Factory to this one.
     */
    @Provides
    fun provideViewModelProvider(
        getAllBackendUrlsUseCase: GetAllBackendUrlsUseCase,
        getBackendIndexUseCase: GetBackendIndexUseCase,
        setBackendIndexUseCase: SetBackendIndexUseCase
    ): ViewModelProvider.Factory {
        // The lambda captures the three use cases, and a new ChooseBackendViewModel is built from
        // them only when the factory runs the lambda.
        return ViewModelFactory {
            ChooseBackendViewModel(
                getAllBackendUrlsUseCase, getBackendIndexUseCase, setBackendIndexUseCase
            )
        }
    }
}
