/*
 * Stores the sound quality and offers it as LiveData that can be observed. It also supplies the
 * title and elements of the settings page, suspending where marked.
 */
package de.obvolor.domain.repositories

import androidx.lifecycle.LiveData
import de.obvolor.domain.model.SettingsElement
import de.obvolor.domain.model.SoundQuality

interface SettingsRepository {

    suspend fun setSoundQuality(quality: SoundQuality)

    fun getSoundQualityLive(): LiveData<SoundQuality>

    suspend fun getPageTitle(): String

    suspend fun getPageElements(): List<SettingsElement>
}
