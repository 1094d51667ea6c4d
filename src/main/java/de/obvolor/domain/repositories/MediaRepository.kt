/*
 * Resolves a media uid into the element the player works with.
 */
package de.obvolor.domain.repositories

import de.obvolor.domain.model.PlayerElement

interface MediaRepository {
    suspend fun getMedia(uid: String): PlayerElement
}
