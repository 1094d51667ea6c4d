/*
 * Builds the player element for a uid from its stored element, the stored sound quality and the
 * current backend index.
 */
package de.obvolor.data.repository

import de.obvolor.data.source.db.DataDao
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.domain.model.PlayerElement
import de.obvolor.domain.model.SoundQuality
import de.obvolor.domain.repositories.MediaRepository

class MediaRepositoryImpl(
    private val db: DataDao,
    private val sharedPreferencesDataSource: SharedPreferencesDataSource
) : MediaRepository {
    /**
     * A radio stream plays in the sound quality of the settings.
     */
    override suspend fun getMedia(uid: String): PlayerElement = db.getElement(uid).toPlayer(
        SoundQuality.valueOf(db.getSoundQuality() ?: SoundQuality.MEDIUM.name),
        sharedPreferencesDataSource.getBackendUrlIndex()
    )
}
