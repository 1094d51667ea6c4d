/*
 * Persists and reads user settings through the DAO. Sound quality is stored as the enum constant's
 * name and turned back into a SoundQuality on read. The page title and elements both come from the
 * page stored under the key settingsPage.
 */
package de.obvolor.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import de.obvolor.data.source.db.DataDao
import de.obvolor.domain.model.SettingsElement
import de.obvolor.domain.model.SoundQuality
import de.obvolor.domain.repositories.SettingsRepository

class SettingsRepositoryImpl(private val db: DataDao) : SettingsRepository {
    override suspend fun setSoundQuality(quality: SoundQuality) {
        db.setSoundQuality(quality.name)
    }

    /**
     * SoundQuality.valueOf throws if the stored string matches no constant name.
     */
    override fun getSoundQualityLive(): LiveData<SoundQuality> = Transformations.map(db.getSoundQualityLive())
    { SoundQuality.valueOf(it) }

    override suspend fun getPageTitle(): String = db.getPageRef("settingsPage").page.title

    override suspend fun getPageElements(): List<SettingsElement> = db.getPageRef("settingsPage").elements.flatMap { it.toSettings() }
}
