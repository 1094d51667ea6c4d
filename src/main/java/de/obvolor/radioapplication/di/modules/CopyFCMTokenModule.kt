/*
 * Supplies a GetFCMTokenUseCase over CopyFCMTokenRepository, plus a ViewModelProvider.Factory
 * whose lambda builds CopyFCMTokenProvider from that use case.
 */
package de.obvolor.radioapplication.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.obvolor.domain.repositories.CopyFCMTokenRepository
import de.obvolor.domain.usecases.fcmtoken.GetFCMTokenUseCase
import de.obvolor.domain.usecases.fcmtoken.GetFCMTokenUseCaseImpl
import de.obvolor.radioapplication.utils.ViewModelFactory

@Module
class CopyFCMTokenModule {

    @Provides
    internal fun provideGetFCMTokenUseCase(
        repository: CopyFCMTokenRepository
    ): GetFCMTokenUseCase {
        return GetFCMTokenUseCaseImpl(
            repository
        )
    }

    /**
     * This is the same unqualified Factory type that CatalogueModule binds, so Dagger reports a
     * duplicate binding if both modules sit in one component.
     */
    @Provides
    fun provideViewModelProvider(
        getFCMTokenUseCase: GetFCMTokenUseCase
    ): ViewModelProvider.Factory {
        return ViewModelFactory {
            CopyFCMTokenProvider(getFCMTokenUseCase)
        }
    }
}
