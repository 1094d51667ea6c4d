/*
 * Returns the list of all known backend URLs without suspending.
 */
package de.obvolor.domain.usecases.choosebackend

interface GetAllBackendUrlsUseCase {
    fun execute(): List<String>
}
