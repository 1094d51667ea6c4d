/*
 * Declares catalogue access: the list page, pages by uid or numeric id, home pages, a data fetch,
 * and media by action id.
 */
package de.obvolor.domain.repositories

import de.obvolor.domain.model.Catalogue
import de.obvolor.domain.model.Page
import de.obvolor.domain.model.PageElement
import org.xmlpull.v1.XmlPullParserException

interface CatalogueRepository {

    suspend fun getListPage(): Page

    /**
     * Callers must handle XmlPullParserException, since implementations may fail while parsing the
     * page.
     */
    @Throws(XmlPullParserException::class)
    suspend fun getPageByUid(uid: String): Page

    suspend fun getPageById(id: Long): Page

    suspend fun getHomePages(): Catalogue

    suspend fun fetchData()

    suspend fun fetchElementByAction(actionId: String): PageElement.Media
}
