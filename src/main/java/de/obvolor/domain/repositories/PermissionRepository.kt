/*
 * Reads permission state once or as LiveData, reports whether permissions were set, and stores
 * them from Usercentrics service consents.
 */
package de.obvolor.domain.repositories

import androidx.lifecycle.LiveData
import com.usercentrics.sdk.UsercentricsServiceConsent
import de.obvolor.domain.model.Permission

interface PermissionRepository {

    fun isPermissionEnabledLive(permission: Permission.PermissionType): LiveData<Boolean>

    fun isPermissionEnabled(permission: Permission.PermissionType): Boolean

    suspend fun arePermissionsSet(): Boolean

    suspend fun setPermissions(consent: List<UsercentricsServiceConsent>)
}
