/*
 * Declares the media history store: the history page, the last entry, adding, removing by uid or
 * the first entry, clearing and counting.
 */
package de.obvolor.domain.repositories

import de.obvolor.domain.model.HistoryPage
import de.obvolor.domain.model.PageElement

interface HistoryRepository {

    suspend fun getHistoryPage(): HistoryPage

    suspend fun getLastMedia(): PageElement.MediaHistory

    suspend fun resetHistory()

    suspend fun removeFirst()

    suspend fun removeFromHistory(uid: String)

    suspend fun addToHistory(uid: String)

    suspend fun count(): Int
}
