/*
 * Answers by delegating to arePermissionsSet on the permission repository, with no logic added.
 */
package de.obvolor.domain.usecases.permissions

import de.obvolor.domain.repositories.PermissionRepository

class ArePermissionsSetUseCaseImpl(private val repository: PermissionRepository) : ArePermissionsSetUseCase {
    override suspend fun execute(): Boolean = repository.arePermissionsSet()
}
