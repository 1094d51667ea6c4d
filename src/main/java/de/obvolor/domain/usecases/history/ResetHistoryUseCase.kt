/*
 * A suspending use case that resets the history of played media.
 */
package de.obvolor.domain.usecases.history

interface ResetHistoryUseCase {
    suspend fun execute()
}
