/*
 * Suspends while it answers, as a Boolean, whether permissions are set.
 */
package de.obvolor.domain.usecases.permissions

interface ArePermissionsSetUseCase {
    suspend fun execute(): Boolean
}
