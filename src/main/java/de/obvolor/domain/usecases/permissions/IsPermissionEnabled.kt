/*
 * Gives a LiveData that reports whether one permission type is enabled.
 */
package de.obvolor.domain.usecases.permissions

import androidx.lifecycle.LiveData
import de.obvolor.domain.model.Permission

interface IsPermissionEnabled {
    fun execute(permission: Permission.PermissionType): LiveData<Boolean>
}
