/*
 * Returns the index of the backend that is currently chosen, as an Int.
 */
package de.obvolor.domain.usecases.choosebackend

interface GetBackendIndexUseCase {
    fun execute(): Int
}
