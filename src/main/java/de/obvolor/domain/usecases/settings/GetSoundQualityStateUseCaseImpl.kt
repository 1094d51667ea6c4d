/*
 * Returns the live sound quality of the settings repository as it is. Updates arrive through that
 * LiveData, not from this class.
 */
package de.obvolor.domain.usecases.settings

import androidx.lifecycle.LiveData
import de.obvolor.domain.model.SoundQuality
import de.obvolor.domain.repositories.SettingsRepository

class GetSoundQualityStateUseCaseImpl(private val repository: SettingsRepository) : GetSoundQualityStateUseCase {
    override fun execute(): LiveData<SoundQuality> = repository.getSoundQualityLive()
}
