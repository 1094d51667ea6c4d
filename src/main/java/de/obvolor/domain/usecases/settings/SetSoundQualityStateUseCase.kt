/*
 * A suspending use case that stores the chosen sound quality level.
 */
package de.obvolor.domain.usecases.settings

import de.obvolor.domain.model.SoundQuality

interface SetSoundQualityStateUseCase {
    suspend fun execute(quality: SoundQuality)
}
