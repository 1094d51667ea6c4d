/*
 * Delegates straight to the history repository and returns its last media entry without any
 * further handling.
 */
package de.obvolor.domain.usecases.history

import de.obvolor.domain.model.PageElement
import de.obvolor.domain.repositories.HistoryRepository

class GetLastMediaUseCaseImpl(
    private val historyRepository: HistoryRepository
) : GetLastMediaUseCase {

    override suspend fun execute(): PageElement.MediaHistory {
        return historyRepository.getLastMedia()
    }
}
