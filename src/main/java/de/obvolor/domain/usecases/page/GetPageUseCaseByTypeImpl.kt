package de.obvolor.domain.usecases.page

import de.obvolor.domain.model.Page
import de.obvolor.domain.model.TabElement
import de.obvolor.domain.repositories.CatalogueRepository

class GetPageUseCaseByTypeImpl(private val repository: CatalogueRepository) : GetPageUseCaseByType {
    /**
     * The catalogue holds content pages of the list type only; history and settings have screens
     * of their own.
     */
    override suspend fun execute(type: TabElement.Companion.PageType): Page = when (type) {
        // A type added to PageType falls into the else branch and throws until it gets its own
        // case here.
        TabElement.Companion.PageType.LIST -> repository.getListPage()
        else -> throw IllegalArgumentException("no content page of type $type")
    }
}
