/*
 * Wires a Google Play Services check into the radio screen's ViewModel. The Context feeds
 * GooglePlayServicesDataSourceImpl, which backs GoogleRepositoryImpl, which in turn backs the
 * check use case. That use case, together with IsPermissionEnabled from the component's graph,
 * builds the factory for RadioViewModel. No provider here is scoped, so each injection builds a
 * fresh chain.
 */
package de.obvolor.radioapplication.di.modules

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.obvolor.data.repository.GoogleRepositoryImpl
import de.obvolor.data.source.google.GooglePlayServicesDataSource
import de.obvolor.data.source.google.GooglePlayServicesDataSourceImpl
import de.obvolor.domain.repositories.GoogleRepository
import de.obvolor.domain.usecases.google.CheckGooglePlayServicesUseCase
import de.obvolor.domain.usecases.google.CheckGooglePlayServicesUseCaseImpl
import de.obvolor.domain.usecases.permissions.IsPermissionEnabled
import de.obvolor.radioapplication.features.RadioViewModel
import de.obvolor.radioapplication.utils.ViewModelFactory

@Module
class AgofModule {

    @Provides
    internal fun providesGoogelPlayServicesDatasource(context: Context) : GooglePlayServicesDataSource =
            GooglePlayServicesDataSourceImpl(context)

    @Provides
    internal fun providesGoogleRepository(googlePlayServicesDataSource: GooglePlayServicesDataSource) : GoogleRepository =
            GoogleRepositoryImpl(googlePlayServicesDataSource)

    @Provides
    internal fun providesCheckGooglePlayServicesUseCase(googleRepository: GoogleRepository) : CheckGooglePlayServicesUseCase =
        CheckGooglePlayServicesUseCaseImpl(googleRepository)


    /**
     * This factory is unqualified, so it satisfies any plain ViewModelProvider.Factory request.
     * The lambda builds a new RadioViewModel each time the factory calls it, reusing the two use
     * cases captured when this method ran.
     */
    @Provides
    fun provideMainViewModelProvider(isPermissionEnabled: IsPermissionEnabled,
                                     checkGooglePlayServicesUseCase: CheckGooglePlayServicesUseCase): ViewModelProvider.Factory {

        return ViewModelFactory {
            RadioViewModel(
                    isPermissionEnabled, checkGooglePlayServicesUseCase)
        }
    }

}
