/*
 * Looks up the media element for an action id by passing the id unchanged to the catalogue
 * repository.
 */
package de.obvolor.domain.usecases

import de.obvolor.domain.model.PageElement
import de.obvolor.domain.repositories.CatalogueRepository

class FetchElementUseCaseImpl(private val repository: CatalogueRepository) : FetchElementUseCase {
    override suspend fun execute(actionId: String): PageElement.Media = repository.fetchElementByAction(actionId)
}
