/*
 * Reads the advertisement that the catalogue fetch stored. An ADVERTISEMENT element holds the
 * image format, and an ADVERTISEMENT_ITEM element holds the content. The restart counter and the
 * shown flag live in SharedPreferencesDataSource, and this class only forwards to it.
 */
package de.obvolor.data.repository

import de.obvolor.data.source.db.DataDao
import de.obvolor.data.source.db.dto.Element
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.domain.model.AdvertisementElement
import de.obvolor.domain.model.AdvertisementPage
import de.obvolor.domain.repositories.AdvertisementRepository

class AdvertisementRepositoryImpl(
    private val db: DataDao,
    private val sharedPreferencesDataSource: SharedPreferencesDataSource
) : AdvertisementRepository {

    /**
     * Only a stored advertisement can be shown; the preferences then decide (and count the decision).
     */
    override val shouldAdvertisementBeShown: Boolean
        get() = db.isElementWithTypeExisting(Element.ADVERTISEMENT_ITEM) && sharedPreferencesDataSource.shouldAdvertisementBeShown()

    override suspend fun getAdvertisement(): AdvertisementPage {
        // The container's imageFormat chooses the image and is also passed on as the page's shape
        // type.
        val shapeType = db.getElementByTypeSuspended(Element.ADVERTISEMENT).imageFormat
        // The item's links and images are built with the backend index current at this call.
        val item = db.getElementByTypeSuspended(Element.ADVERTISEMENT_ITEM)
            .toAdvertisement(sharedPreferencesDataSource.getBackendUrlIndex())
        return AdvertisementPage(
            item.title,
            item.subtitle,
            if (shapeType == AdvertisementElement.ShapeType.SQUARED.name) item.squareImage else item.rectangleImage,
            item.buttonText,
            item.buttonUrl,
            shapeType
        )
    }

    override fun incrementAdvertisementPageShownCounter() = sharedPreferencesDataSource.incrementRestartCounterForAdvertisement()

    override fun setAdvertisementAsShown() = sharedPreferencesDataSource.setAdvertisementAsShown(true)
}
