/*
 * Suspends while it loads the player element for the media with this uid.
 */
package de.obvolor.domain.usecases.media

import de.obvolor.domain.model.PlayerElement

interface GetMediaUseCase {
    suspend fun execute(uid: String): PlayerElement
}
