/*
 * Returns the live enabled state that the permission repository keeps for this permission type.
 * Observers get updates through the returned LiveData.
 */
package de.obvolor.domain.usecases.permissions

import androidx.lifecycle.LiveData
import de.obvolor.domain.model.Permission
import de.obvolor.domain.repositories.PermissionRepository

class IsPermissionEnabledImpl(private val repository: PermissionRepository) : IsPermissionEnabled {
    override fun execute(permission: Permission.PermissionType): LiveData<Boolean> =
        repository.isPermissionEnabledLive(permission)
}
