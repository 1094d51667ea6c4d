/*
 * Binds the permission domain contracts to their implementations for Dagger. The repository is
 * built from a shared-preferences data source and a Context. Each of the three permission use
 * cases receives that repository. None of the methods has a scope annotation, so Dagger calls them
 * again for every injection, and each use case gets its own repository instance.
 */
package de.obvolor.radioapplication.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import de.obvolor.data.repository.PermissionRepositoryImpl
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.domain.repositories.PermissionRepository
import de.obvolor.domain.usecases.permissions.ArePermissionsSetUseCase
import de.obvolor.domain.usecases.permissions.ArePermissionsSetUseCaseImpl
import de.obvolor.domain.usecases.permissions.IsPermissionEnabled
import de.obvolor.domain.usecases.permissions.IsPermissionEnabledImpl
import de.obvolor.domain.usecases.permissions.UpdatePermissionsUseCase
import de.obvolor.domain.usecases.permissions.UpdatePermissionsUseCaseImpl

@Module
class PermissionsModule {

    /**
     * The component graph must supply bindings for SharedPreferencesDataSource and Context, or
     * Dagger reports a missing binding at compile time.
     */
    @Provides
    fun providePermissionRepository(
        sharedPreferencesDataSource: SharedPreferencesDataSource,
        context: Context
    ): PermissionRepository {
        return PermissionRepositoryImpl(sharedPreferencesDataSource,context)
    }

    @Provides
    fun provideUpdatePermissionsUseCase(
        permissionRepository: PermissionRepository,
    ): UpdatePermissionsUseCase {
        return UpdatePermissionsUseCaseImpl(permissionRepository)
    }

    @Provides
    fun provideIsPermissionEnabled(
        permissionRepository: PermissionRepository
    ): IsPermissionEnabled {
        return IsPermissionEnabledImpl(permissionRepository)
    }

    @Provides
    fun provideArePermissionsSetUseCase(
        permissionRepository: PermissionRepository
    ): ArePermissionsSetUseCase {
        return ArePermissionsSetUseCaseImpl(permissionRepository)
    }

}
