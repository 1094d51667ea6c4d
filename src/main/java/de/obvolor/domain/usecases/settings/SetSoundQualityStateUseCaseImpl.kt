/*
 * Stores the sound quality by passing it unchanged to setSoundQuality on the settings repository.
 */
package de.obvolor.domain.usecases.settings

import de.obvolor.domain.model.SoundQuality
import de.obvolor.domain.repositories.SettingsRepository

class SetSoundQualityStateUseCaseImpl(private val repository: SettingsRepository) : SetSoundQualityStateUseCase {
    override suspend fun execute(quality: SoundQuality) = repository.setSoundQuality(quality)
}
