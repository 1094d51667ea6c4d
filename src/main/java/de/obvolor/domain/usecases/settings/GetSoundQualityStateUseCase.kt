/*
 * Gives the sound quality as LiveData, so observers follow its changes.
 */
package de.obvolor.domain.usecases.settings

import androidx.lifecycle.LiveData
import de.obvolor.domain.model.SoundQuality

interface GetSoundQualityStateUseCase {
    fun execute(): LiveData<SoundQuality>
}
