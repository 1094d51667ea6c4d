/*
 * Saves Usercentrics service consents through the permission repository, running the write on the
 * IO dispatcher.
 */
package de.obvolor.domain.usecases.permissions

import com.usercentrics.sdk.UsercentricsServiceConsent
import de.obvolor.domain.repositories.PermissionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdatePermissionsUseCaseImpl(
    private val permissionRepository: PermissionRepository,
) : UpdatePermissionsUseCase {

    override suspend fun execute(consents: List<UsercentricsServiceConsent>) {
        // Moves the write off the caller's thread; execute resumes only after setPermissions
        // returns.
        withContext(Dispatchers.IO) {
            permissionRepository.setPermissions(consents)
        }
    }
}
