/*
 * Stores the given backend index by passing it unchanged to the switch-backends repository.
 */
package de.obvolor.domain.usecases.choosebackend

import de.obvolor.domain.repositories.SwitchBackendsRepository

class SetBackendIndexUseCaseImpl(private val repository: SwitchBackendsRepository) : SetBackendIndexUseCase {
    override fun execute(index: Int) = repository.setBackendIndex(index)
}
