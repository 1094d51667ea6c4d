/*
 * Returns every backend URL by delegating to getAllBackendUrls on the switch-backends repository.
 */
package de.obvolor.domain.usecases.choosebackend

import de.obvolor.domain.repositories.SwitchBackendsRepository

class GetAllBackendUrlsUseCaseImpl(private val repository: SwitchBackendsRepository) : GetAllBackendUrlsUseCase {
    override fun execute(): List<String> = repository.getAllBackendUrls()
}
