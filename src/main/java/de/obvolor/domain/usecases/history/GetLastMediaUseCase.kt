/*
 * Contract for fetching the last media history entry.
 */
package de.obvolor.domain.usecases.history

import de.obvolor.domain.model.PageElement

interface GetLastMediaUseCase {
    suspend fun execute(): PageElement.MediaHistory
}
