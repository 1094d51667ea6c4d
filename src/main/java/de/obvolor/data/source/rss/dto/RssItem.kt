/*
 * Holds one parsed RSS entry. toDb turns it into a podcast-episode Element for the database, or
 * returns null when throwOrRecord does not rethrow.
 */
package de.obvolor.data.source.rss.dto

import de.obvolor.data.source.db.dto.Element
import de.obvolor.data.utils.Extensions

import java.util.Date

data class RssItem(
    var title: String?,
    val guid: String?,
    val description:String?,
    val mediaUrl: String?,
    val imageUrl: String?,
    val pubDate: Date?,
    val episodeNumber: Int?
) {
    fun toDb(playlistIntro: String?, image: String?): Element? {
        try {
            // guid, title and mediaUrl are required; a missing one throws here and is passed to
            // throwOrRecord below.
            val uid = guid ?: throw Exception("Media must have an uid")
            val title = title ?: throw Exception("Media must have a title")
            val description = description ?: playlistIntro ?: ""
            // Both image fields get the same value: the item's own image, else the image passed
            // in.
            val image = imageUrl ?: image
            val thumb = imageUrl ?: image
            val href = mediaUrl ?: throw Exception("Media must have a mediaUrl")

            // textPlayerintro takes the raw item description, which may be null, while intro takes
            // the local value filled in from the fallbacks.
            return Element(
                uid = uid,
                type = "podcastEpisode",
                title = title,
                headline = title,
                textPlayerintro = this.description,
                intro = description,
                textPlayerhead = title,
                imageRectangle = image,
                imageSquare = thumb,
                urlStream = href,
                pubDate = pubDate,
                episodeNumber = episodeNumber
            )
        } catch (e: Exception) {
            Extensions.throwOrRecord(e)
        }
        // Reached only when throwOrRecord returns instead of rethrowing.
        return null
    }
}
