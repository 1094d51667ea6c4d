/*
 * Stores a new backend index, given by the caller, and returns nothing.
 */
package de.obvolor.domain.usecases.choosebackend

interface SetBackendIndexUseCase {
    fun execute(index: Int)
}
