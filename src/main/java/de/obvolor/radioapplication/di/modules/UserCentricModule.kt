/*
 * Supplies Dagger with a ViewModelProvider.Factory that wraps a UsercentricsViewModelProvider
 * built from the permission-update and advertisement-visibility use cases.
 */
package de.obvolor.radioapplication.di.modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import de.obvolor.domain.usecases.advertisement.GetShouldAdvertisementBeShownUseCase
import de.obvolor.domain.usecases.permissions.UpdatePermissionsUseCase
import de.obvolor.radioapplication.utils.ViewModelFactory
import javax.inject.Named

/**
 * Holds no state; the generated factory calls the provider method on whatever module instance it
 * receives.
 */
@Module
class UserCentricModule {

    /**
     * Injection points must ask for the name "Usercentrics" to get this factory, which keeps it
     * apart from other ViewModelProvider.Factory providers such as SplashModule's.
     */
    @Provides
    @Named("Usercentrics")
    fun provideUsercentricsViewModelProvider(
        updatePermissionsUseCase: UpdatePermissionsUseCase,
        shouldAdvertisementBeShownUseCase: GetShouldAdvertisementBeShownUseCase
    ): ViewModelProvider.Factory =
        ViewModelFactory(UsercentricsViewModelProvider(updatePermissionsUseCase, shouldAdvertisementBeShownUseCase))
}
