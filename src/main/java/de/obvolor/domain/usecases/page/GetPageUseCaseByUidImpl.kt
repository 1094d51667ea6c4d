/*
 * Loads a page by its uid by delegating to getPageByUid on the catalogue repository.
 */
package de.obvolor.domain.usecases.page

import de.obvolor.domain.model.Page
import de.obvolor.domain.repositories.CatalogueRepository

class GetPageUseCaseByUidImpl(private val repository: CatalogueRepository) : GetPageUseCaseByUid {
    override suspend fun execute(uid: String): Page = repository.getPageByUid(uid)
}
