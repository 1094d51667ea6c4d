/*
 * Resets the history by delegating to resetHistory on the history repository.
 */
package de.obvolor.domain.usecases.history

import de.obvolor.domain.repositories.HistoryRepository

class ResetHistoryUseCaseImpl(private val repository: HistoryRepository) : ResetHistoryUseCase {
    override suspend fun execute() = repository.resetHistory()
}
