/*
 * Suspends while it builds the history page with its title and items.
 */
package de.obvolor.domain.usecases.history

import de.obvolor.domain.model.HistoryPage

interface GetHistoryPageUseCase {
    suspend fun execute(): HistoryPage
}
