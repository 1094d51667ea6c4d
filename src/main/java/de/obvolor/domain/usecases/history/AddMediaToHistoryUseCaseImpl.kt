/*
 * Adds a uid to the history after removing any earlier copy, then drops the first entry once the
 * count exceeds ten.
 */
package de.obvolor.domain.usecases.history

import de.obvolor.domain.repositories.HistoryRepository

class AddMediaToHistoryUseCaseImpl(private val repository: HistoryRepository) :
    AddMediaToHistoryUseCase {
    override suspend fun execute(uid: String) {
        // Removing first means a repeated uid is never stored twice in the history.
        repository.removeFromHistory(uid)
        repository.addToHistory(uid)

        // the history keeps at most 10 entries
        if (repository.count() > 10) repository.removeFirst()
    }
}
