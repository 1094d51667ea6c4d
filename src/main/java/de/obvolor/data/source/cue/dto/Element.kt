/*
 * Models one nested content element, with Gson annotations mapping the JSON names "subheadlineApp"
 * and "elementType", and turns it into database DTOs. toPageDb builds a Page, while toSliderDb and
 * toAdvertisementDb build a database Element. Each converter catches every exception, hands it to
 * Extensions.throwOrRecord, and returns null if that call returns. isSlider tells callers whether
 * the item list is long enough to count as a slider.
 */
package de.obvolor.data.source.cue.dto

import com.google.gson.annotations.SerializedName

import de.obvolor.data.source.db.dto.Page
import de.obvolor.data.utils.Extensions

data class Element(
    val id: Int? = null,
    val title: String? = null,
    @SerializedName("subheadlineApp")
    val subtitle: String? = null,
    val elements: List<Element>? = null,
    val items: List<Item>? = null,
    @SerializedName("elementType")
    val type: String? = null,
    val typeOption: String? = null,
    val icon: String? = null,
    val shapingImage: String? = null,
    val removeHeadlineSubline: Boolean? = null,
    val headline: String? = null
) {

    fun toPageDb(): Page? {
        try {
            // A missing title is turned into an exception so it is caught below; with typeOption
            // also null the message reads "Page null must have a title".
            if (title == null) throw NullPointerException("Page $typeOption must have a title")

            val pageTitle = title
            val pageIcon = icon

            // Known page constants pass through unchanged and "adZeroLayer" becomes
            // PAGE_ADVERTISEMENT. A literal "advertisementPage", any other string, or a null
            // typeOption all yield null.
            val pageType = typeOption?.run {
                when (this) {
                    PAGE_HISTORY -> PAGE_HISTORY
                    PAGE_SETTINGS -> PAGE_SETTINGS
                    // the advertisement page arrives as "adZeroLayer"
                    "adZeroLayer" -> PAGE_ADVERTISEMENT
                    PAGE_LIST -> PAGE_LIST
                    else -> null
                }
            }

            // The IllegalArgumentException from requireNotNull is caught below, so an unknown type
            // ends in null just like a missing title.
            requireNotNull(pageType) { "unknown typeOption" }

            return Page(
                title = pageTitle,
                icon = pageIcon,
                type = pageType
            )
        } catch (e: Exception) {
            Extensions.throwOrRecord(e)
            return null
        }
    }

    fun isSlider(): Boolean {
        // For example, two items give true, while one item, an empty list or a null list give
        // false.
        return items?.count()?.let { it > 1 } ?: false
    }

    fun toSliderDb(): de.obvolor.data.source.db.dto.Element? {
        try {
            val id = this.id?.toString() ?: throw NullPointerException("no id for slider.")
            // Headline wins over title, so headline "A" with title "B" yields "A"; only when both
            // are null does the conversion fail.
            val title = this.headline ?: this.title ?: throw NullPointerException("headLine/title not provided for slider with id:${this.id}")
            val subline = this.subtitle
            // "2x1" maps to RECTANGULAR, while "1x1", null or any other value maps to SQUARED
            // without any report.
            val imgShape = if (shapingImage == "1x1") "SQUARED" else if (shapingImage == "2x1") "RECTANGULAR" else "SQUARED"
            // Both visibility flags derive from the same field: true hides intro and headline, and
            // false or null shows them.
            val showSubline = removeHeadlineSubline?.not() ?: true
            val overImage = removeHeadlineSubline?.not() ?: true

            return de.obvolor.data.source.db.dto.Element(
                uid = id,
                type = "contentSlider",
                headline = title,
                intro = subline,
                imageFormat = imgShape,
                showIntro = showSubline,
                showHeadline = overImage,
            )
        } catch (e: Exception) {
            Extensions.throwOrRecord(e)
            return null
        }

    }

    fun toAdvertisementDb(): de.obvolor.data.source.db.dto.Element? {
        try {
            // Kotlin's toString on a null Int? yields the string "null", so this never throws for
            // a missing id.
            val id = id.toString()
            // Unlike the slider, an unrecognised or null shape is reported through throwOrRecord;
            // if that returns, conversion continues with SQUARED.
            val imgShape = if (shapingImage == "1x1") "SQUARED" else if (shapingImage == "2x1") "RECTANGULAR" else {
                Extensions.throwOrRecord(NullPointerException("shapingImage not provided for slider with id:${id}"))
                "SQUARED"
            }
            val showSubline = removeHeadlineSubline?.not() ?: true
            val overImage = removeHeadlineSubline?.not() ?: true

            // No headline or intro is passed here, unlike the slider conversion.
            return de.obvolor.data.source.db.dto.Element(
                uid = id,
                type = "advertisement",
                imageFormat = imgShape,
                showIntro = showSubline,
                showHeadline = overImage,
            )
        } catch (e: Exception) {
            Extensions.throwOrRecord(e)
            return null
        }
    }

    companion object {
        val TAG = Element::class.java.name
        /**
         * Strings stored as the Page type; only these four values can reach a Page.
         */
        const val PAGE_HISTORY = "historyPage"
        const val PAGE_ADVERTISEMENT = "advertisementPage"
        const val PAGE_SETTINGS = "settingsPage"
        const val PAGE_LIST = "listPage"
    }

}
