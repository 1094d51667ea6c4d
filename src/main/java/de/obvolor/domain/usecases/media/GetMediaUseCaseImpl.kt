/*
 * Loads the player element for a uid by delegating to the media repository, unchanged.
 */
package de.obvolor.domain.usecases.media

import de.obvolor.domain.model.PlayerElement
import de.obvolor.domain.repositories.MediaRepository

class GetMediaUseCaseImpl(private val repository: MediaRepository) : GetMediaUseCase {
    override suspend fun execute(uid: String): PlayerElement = repository.getMedia(uid)
}
