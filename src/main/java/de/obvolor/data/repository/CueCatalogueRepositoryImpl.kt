/*
 * fetchData replaces the stored catalogue. It first clears pages and every element not in history,
 * then walks the fetched pages in order. For each page it inserts the page row, followed by its
 * elements, their positioned cross references and any podcast episodes from RSS. The getters read
 * back through the DAO and map rows to domain pages, using the backend index read at each call. A
 * feed or element that fails is recorded and skipped rather than ending the whole operation.
 */
package de.obvolor.data.repository

import de.obvolor.data.source.cue.CueDataSource
import de.obvolor.data.source.cue.dto.Element as CueElement
import de.obvolor.data.source.db.DataDao
import de.obvolor.data.source.db.dto.Element
import de.obvolor.data.source.db.dto.PageElementCrossRef
import de.obvolor.data.source.db.dto.PageRef
import de.obvolor.data.source.db.dto.PodcastEpisodeCrossRef
import de.obvolor.data.source.db.dto.SliderElementCrossRef
import de.obvolor.data.source.rss.RssFeedDataSource
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.data.utils.Extensions
import de.obvolor.domain.model.Catalogue
import de.obvolor.domain.model.Page
import de.obvolor.domain.model.PageElement
import de.obvolor.domain.repositories.CatalogueRepository
import de.obvolor.domain.repositories.TrackingRepository
import de.obvolor.data.source.db.dto.Page as PageDb

/**
 * The app data holds the pages in order; each page holds containers of items. A container of
 * more than one item becomes a slider, and a podcast playlist brings the episodes of its RSS feed.
 * A page of the element type "topBar" is the toolbar's page, the advertisement page holds the
 * advertisement, and every other page is a tab.
 */
class CueCatalogueRepositoryImpl(
    private val cueDataSource: CueDataSource,
    private val db: DataDao,
    private val rssFeedDataSource: RssFeedDataSource,
    private val sharedPreferencesDataSource: SharedPreferencesDataSource,
    private val trackingRepository: TrackingRepository
) : CatalogueRepository {

    /**
     * A getter, so it reads the preference on every use, and a backend switch affects the next
     * mapping.
     */
    private val backendIndex get() = sharedPreferencesDataSource.getBackendUrlIndex()

    override suspend fun fetchData() {
        val section = cueDataSource.fetchData().data.context.section
        // Elements still referenced by the history survive the refresh, so history entries keep
        // their data.
        db.deleteAllElementsNotInHistory()
        db.deleteAllPages()
        // The position is the index in the fetched list and still counts pages that toPageDb
        // drops. If index 1 converts to null, the stored positions are 0 and 2.
        section.spaContent.elements.forEachIndexed { position, pageElement ->
            val page = pageElement.toPageDb() ?: return@forEachIndexed
            page.position = position
            // The advertisement check comes first, so an advertisement page never becomes the top
            // bar or a tab.
            page.pageType = when {
                page.type == CueElement.PAGE_ADVERTISEMENT -> PageDb.PageType.ADVERTISEMENT.name
                pageElement.type == TOP_BAR -> PageDb.PageType.TOP_BAR.name
                else -> PageDb.PageType.NAVIGATION_BAR.name
            }
            // The id that the database assigns to the new page is the key that its cross
            // references point to.
            val pageId = db.insertPage(page)
            if (page.type == CueElement.PAGE_ADVERTISEMENT) storeAdvertisement(pageElement)
            else storePageElements(pageId, pageElement, section.webUrl)
        }
    }

    private suspend fun storePageElements(pageId: Long, pageElement: CueElement, baseWebUrl: String?) {
        // The position counts across all containers of the page, one per slider and one per plain
        // item. A slider followed by a container of two items gives positions 0, 1 and 2.
        var position = 0
        pageElement.elements.orEmpty().forEach { container ->
            if (container.isSlider()) {
                // A slider container that does not convert is skipped together with all of its
                // items.
                val slider = container.toSliderDb() ?: return@forEach
                db.insertOrUpdateElement(slider)
                // Items that do not convert are dropped before indexing, so the slider positions
                // stay 0, 1, 2 and so on without gaps.
                container.items.orEmpty().mapNotNull { it.toDb(baseWebUrl) }.forEachIndexed { index, item ->
                    storeElement(item)
                    db.insertElementToSlider(SliderElementCrossRef(item.uid, slider.uid, index))
                }
                // The whole slider takes a single page position.
                db.insertElementToPage(PageElementCrossRef(slider.uid, pageId, position++))
            } else {
                container.items.orEmpty().mapNotNull { it.toDb(baseWebUrl) }.forEach { item ->
                    storeElement(item)
                    db.insertElementToPage(PageElementCrossRef(item.uid, pageId, position++))
                }
            }
        }
    }

    private suspend fun storeElement(element: Element) {
        db.insertOrUpdateElement(element)
        // Elements without a feed URL have no episodes to load.
        val feedUrl = element.feedUrl ?: return
        // A feed that fails to load is recorded, and the element stays stored without episodes.
        runCatching { rssFeedDataSource.getFeed(feedUrl) }
            .onFailure { Extensions.throwOrRecord(it) }
            .getOrNull()
            ?.let { feed -> element.numberOfEpisodes?.let { feed.take(it) } ?: feed }
            ?.mapNotNull { it.toDb(element.intro, element.imageSquare) }
            ?.forEachIndexed { index, episode ->
                db.insertOrUpdateElement(episode)
                // The index is counted after entries that fail to convert are dropped, so episode
                // positions have no gaps.
                db.insertEpisodeToPodcast(PodcastEpisodeCrossRef(episode.uid, element.uid, index))
            }
    }

    /**
     * A new advertisement (another id than the last one) is to be shown again.
     */
    private fun storeAdvertisement(pageElement: CueElement) {
        // Each container can store its own ADVERTISEMENT row and one item.
        pageElement.elements.orEmpty().forEach { container ->
            container.toAdvertisementDb()?.let { db.insertAdvertisementElement(it) }
            // Only the first item that converts is stored; any items after it are ignored.
            container.items.orEmpty().firstNotNullOfOrNull { it.toDb() }?.let { item ->
                db.insertAdvertisementElement(item)
                // An unchanged id keeps the shown flag, so an advertisement already seen stays
                // seen after later fetches.
                if (item.uid != sharedPreferencesDataSource.getLastAdvertisementId()) {
                    sharedPreferencesDataSource.setLastAdvertisementId(item.uid)
                    sharedPreferencesDataSource.setAdvertisementAsShown(false)
                }
            }
        }
    }

    /**
     * Loads the page whose type is PAGE_LIST.
     */
    override suspend fun getListPage(): Page = db.getPageRef(CueElement.PAGE_LIST).toDomain()

    override suspend fun getPageById(id: Long): Page = db.getPageRef(id).toDomain()

    /**
     * The page of one element: a podcast playlist with its image, its episodes and its footer.
     */
    override suspend fun getPageByUid(uid: String): Page {
        // Loads the element together with its linked podcast episodes.
        val ref = db.getElementWithRef(uid)
        // The title falls back from headline to title to an empty string.
        return Page(
            ref.element.headline ?: ref.element.title ?: "",
            listOf<PageElement>(ref.element.toImage(backendIndex))
                .plus(ref.podcastepisodes.map { it.toEpisode() })
                .plus(listOfNotNull(ref.element.textFooter?.let { ref.element.toFooter() }))
        )
    }

    /**
     * The top bar is null when no such page is stored, and the tabs follow their stored positions.
     */
    override suspend fun getHomePages(): Catalogue = Catalogue(
        db.getPageByPageType(PageDb.PageType.TOP_BAR.name)?.toTabDomain(backendIndex),
        db.getPagesByPageType(PageDb.PageType.NAVIGATION_BAR.name).sortedBy { it.position }.map { it.toTabDomain(backendIndex) }
    )

    override suspend fun fetchElementByAction(actionId: String): PageElement.Media =
        db.getElement(actionId).toElement(backendIndex)

    /**
     * An element that fails to map is recorded and left out, and the rest of the page is still
     * returned.
     */
    private fun PageRef.toDomain() = Page(page.title, elements.mapNotNull {
        runCatching { it.toCatalogue(backendIndex) }.onFailure { e -> Extensions.throwOrRecord(e) }.getOrNull()
    })

    private companion object {
        // Compared with the type of the fetched page element, not with the type of the stored
        // page.
        const val TOP_BAR = "topBar"
    }
}
