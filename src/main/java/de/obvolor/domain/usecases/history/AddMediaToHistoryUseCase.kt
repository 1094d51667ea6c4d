/*
 * Suspends while it adds the media with the given uid to the history.
 */
package de.obvolor.domain.usecases.history

interface AddMediaToHistoryUseCase {
    suspend fun execute(uid: String)
}
