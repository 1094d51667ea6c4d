/*
 * Loads a page by its id by delegating to getPageById on the catalogue repository.
 */
package de.obvolor.domain.usecases.page

import de.obvolor.domain.model.Page
import de.obvolor.domain.repositories.CatalogueRepository

class GetPageUseCaseByIdImpl(private val repository: CatalogueRepository) : GetPageUseCaseById {
    override suspend fun execute(id: Long): Page = repository.getPageById(id)
}
