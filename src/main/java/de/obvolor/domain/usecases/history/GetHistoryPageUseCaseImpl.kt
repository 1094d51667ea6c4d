/*
 * Builds the history page by delegating to getHistoryPage on the history repository, with nothing
 * added.
 */
package de.obvolor.domain.usecases.history

import de.obvolor.domain.model.HistoryPage
import de.obvolor.domain.repositories.HistoryRepository

class GetHistoryPageUseCaseImpl(private val repository: HistoryRepository) : GetHistoryPageUseCase {
    override suspend fun execute(): HistoryPage = repository.getHistoryPage()
}
