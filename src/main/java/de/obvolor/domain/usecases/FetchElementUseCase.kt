/*
 * Suspends while it fetches the media element that an action id names.
 */
package de.obvolor.domain.usecases

import de.obvolor.domain.model.PageElement

interface FetchElementUseCase {
    suspend fun execute(actionId: String): PageElement.Media
}
