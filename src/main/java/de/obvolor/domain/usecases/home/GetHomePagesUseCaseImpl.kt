/*
 * Loads the catalogue for the home pages by delegating to getHomePages on the catalogue
 * repository.
 */
package de.obvolor.domain.usecases.home

import de.obvolor.domain.model.Catalogue
import de.obvolor.domain.repositories.CatalogueRepository

class GetHomePagesUseCaseImpl(private val repository: CatalogueRepository) : GetHomePagesUseCase {
    override suspend fun execute(): Catalogue = repository.getHomePages()
}
