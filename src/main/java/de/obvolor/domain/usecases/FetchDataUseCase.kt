/*
 * A use case with a single suspending execute that fetches data.
 */
package de.obvolor.domain.usecases

interface FetchDataUseCase {
    suspend fun execute()
}
