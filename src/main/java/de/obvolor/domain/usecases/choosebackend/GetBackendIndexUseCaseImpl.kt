/*
 * Reads the backend index by delegating to the switch-backends repository, unchanged.
 */
package de.obvolor.domain.usecases.choosebackend

import de.obvolor.domain.repositories.SwitchBackendsRepository

class GetBackendIndexUseCaseImpl(private val repository: SwitchBackendsRepository) : GetBackendIndexUseCase {
    override fun execute(): Int = repository.getBackendIndex()
}
