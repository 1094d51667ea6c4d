/*
 * History rows point to elements by uid. Reads map them to domain history entries using the
 * current backend index, and the rest are direct DAO calls.
 */
package de.obvolor.data.repository

import androidx.lifecycle.Transformations
import de.obvolor.data.source.db.DataDao
import de.obvolor.data.source.db.dto.History
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.domain.model.HistoryPage
import de.obvolor.domain.model.PageElement
import de.obvolor.domain.repositories.HistoryRepository

class HistoryRepositoryImpl(
    private val db: DataDao,
    private val sharedPreferencesDataSource: SharedPreferencesDataSource
) : HistoryRepository {

    override suspend fun getHistoryPage(): HistoryPage = HistoryPage(
        runCatching { db.getHistoryPage().title }.getOrNull(),
        Transformations.map(db.getAllMediaHistory()) { elements ->
            elements.map { it.toHistory(sharedPreferencesDataSource.getBackendUrlIndex()) }
        }
    )

    override suspend fun getLastMedia(): PageElement.MediaHistory =
        (db.getLastMedia() ?: throw NoSuchElementException("the history is empty"))
            .toHistory(sharedPreferencesDataSource.getBackendUrlIndex())

    override suspend fun resetHistory() = db.resetHistory()

    override suspend fun removeFirst() = db.removeFirstFromHistory()

    override suspend fun removeFromHistory(uid: String) = db.deleteMediaFromHistory(uid)

    override suspend fun addToHistory(uid: String) {
        // Each call inserts a new row, and the database assigns its id.
        db.insertHistory(History(uid))
    }

    override suspend fun count(): Int = db.countHistory()
}
