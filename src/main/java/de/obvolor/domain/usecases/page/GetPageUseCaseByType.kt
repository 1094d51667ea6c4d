/*
 * Loads a page by its type; GetPageUseCaseByTypeImpl accepts only LIST.
 */
package de.obvolor.domain.usecases.page

import de.obvolor.domain.model.Page
import de.obvolor.domain.model.TabElement

interface GetPageUseCaseByType {
    suspend fun execute(type: TabElement.Companion.PageType): Page
}
