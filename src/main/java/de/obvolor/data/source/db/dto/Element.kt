/*
 * Stores one content element of any kind as a single Room row, with the `type` string deciding
 * which nullable columns matter. The mapping methods turn that row into domain models for lists,
 * sliders, image tiles, episodes, advertisements, settings links, the player, history and the
 * footer. Relative image paths are prefixed with `BuildConfig.BASE_IMAGE_URL[backendIndex]`, so
 * every method taking `backendIndex` needs an index valid for that collection. Missing text
 * usually becomes "", while an unsupported `type` or link type makes the mapper throw instead of
 * returning a partial model.
 */
package de.obvolor.data.source.db.dto

import android.webkit.URLUtil
import androidx.core.text.HtmlCompat
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.obvolor.data.BuildConfig
import de.obvolor.data.source.cue.dto.ExternalContent
import de.obvolor.domain.model.AdvertisementElement
import de.obvolor.domain.model.PageElement
import de.obvolor.domain.model.PlayerElement
import de.obvolor.domain.model.SettingsElement
import de.obvolor.domain.model.SoundQuality
import java.util.Date

/**
 * One table row per element, keyed by `uid`; `showHeadline` and `showIntro` are the only non-null
 * flags and default to true.
 */
@Entity
data class Element(
    @PrimaryKey var uid: String,
    var type: String,
    var title: String? = null,
    var headline: String? = null,
    var intro: String? = null,
    var textPlayerhead: String? = null,
    var textPlayerintro: String? = null,
    var textCopy: String? = null,
    var textFooter: String? = null,
    @Embedded var externalContent: ExternalContent? = null,
    var imageRectangle: String? = null,
    var imageSquare: String? = null,
    var feedUrl: String? = null,
    var sorting: String? = null,
    var numberOfEpisodes: Int? = null,
    var urlStream: String? = null,
    var duration: Long? = null,
    var low: String? = null,
    var medium: String? = null,
    var high: String? = null,
    var pubDate: Date? = null,
    var episodeNumber: Int? = null,
    var imageFormat: String? = null,
    var displayCover: Boolean? = null,
    var readMetadata: Boolean? = null,
    var showHeadline: Boolean = true,
    var showIntro: Boolean = true,
    var articleButtonText: String? = null,
    var articleButton: String? = null

) {

    companion object {

        /**
         * Strings stored in `type`; the first five pick the branch in the mapping methods below.
         */
        const val PODCAST_EPISODE = "podcastEpisode"
        const val AUDIO_NEWS = "audioNews"
        const val RADIO_STREAM = "radioStream"
        const val EXTERNAL_CONTENT = "externalContent"
        const val PODCAST_PLAYLIST = "podcastPlaylist"
        const val ADVERTISEMENT_ITEM = "advertisement_item"
        const val ADVERTISEMENT = "advertisement"
        const val SLIDER = "contentSlider"
        const val SHAPE_TYPE_RECTANGULAR = "RECTANGULAR"
        const val SHAPE_TYPE_SQUARED = "SQUARED"

        val TAG = Element::class.java.name
    }

    /**
     * Builds a list item from the rectangle image only, giving null when `imageRectangle` is null.
     * The trailing integer is chosen per type (radio 1, news 2, episode 3, playlist 7, external
     * 6); toSliderElement and toHistory use the same numbers, so they must stay in step. Example:
     * type "audioNews", headline null, imageRectangle "x.jpg" gives headline "", image
     * BASE_IMAGE_URL[backendIndex] + "x.jpg", code 2.
     */
    fun toElement(backendIndex: Int): PageElement.Media {
        return when (type) {
            AUDIO_NEWS,
            PODCAST_EPISODE,
            RADIO_STREAM ->
                PageElement.MediaPlayable(
                    uid,
                    headline ?: "",
                    intro ?: "",
                    imageRectangle?.let { BuildConfig.BASE_IMAGE_URL[backendIndex] + imageRectangle },
                    when (type) {
                        // Kotlin needs an else when a `when` over a String yields a value; the
                        // outer branch already limits `type` to these three.
                        RADIO_STREAM -> 1
                        AUDIO_NEWS -> 2
                        PODCAST_EPISODE -> 3
                        else -> throw IllegalArgumentException("type $type isn't recognized")
                    },
                )
            PODCAST_PLAYLIST ->
                PageElement.Media(
                    uid,
                    headline ?: "",
                    intro ?: "",
                    imageRectangle?.let { BuildConfig.BASE_IMAGE_URL[backendIndex] + imageRectangle },
                    7,
                )
            // Needs `externalContent`; its `linkType` must be exactly "internal" or "external",
            // while a missing `url` only becomes "".
            EXTERNAL_CONTENT ->
                PageElement.MediaLinkable(
                    uid,
                    headline ?: "",
                    intro ?: "",
                    imageRectangle?.let { BuildConfig.BASE_IMAGE_URL[backendIndex] + imageRectangle },
                    externalContent?.let {
                        // An unknown link type throws from inside `let`, so the elvis below only
                        // handles the case where `externalContent` is null.
                        when (it.linkType) {
                            "internal" -> PageElement.LinkType.INTERNAL
                            "external" -> PageElement.LinkType.EXTERNAL
                            else -> throw Exception("unknown link type: ${it.linkType}")
                        }
                    } ?: throw Exception("No link type"),
                    externalContent?.url ?: "",
                    6,
                )
            else -> throw IllegalArgumentException("type $type isn't recognized")
        }
    }

    /**
     * Works like toElement, but `isSquared` picks the square or rectangle image, and for playlists
     * and external content `showHeadline`/`showIntro` set to false blank the text. Playable types
     * ignore these flags: with showIntro false and intro "Hi", a playlist gets "" but an episode
     * keeps "Hi". `backendIndex` has no default, so callers that skip `isSquared` must pass it by
     * name.
     */
    @Throws(Exception::class)
    fun toSliderElement(isSquared: Boolean = false, backendIndex: Int): PageElement.Media {
        return when (type) {
            AUDIO_NEWS,
            PODCAST_EPISODE,
            RADIO_STREAM -> {
                PageElement.MediaPlayable(
                    uid,
                    headline ?: "",
                    intro ?: "",
                    if (isSquared) {
                        // No fallback: a squared slider with a null `imageSquare` gets a null
                        // image even if `imageRectangle` is set.
                        imageSquare?.let {
                            BuildConfig.BASE_IMAGE_URL[backendIndex] + it
                        }
                    } else {
                        imageRectangle?.let {
                            BuildConfig.BASE_IMAGE_URL[backendIndex] + it
                        }
                    },
                    when (type) {
                        RADIO_STREAM -> 1
                        AUDIO_NEWS -> 2
                        PODCAST_EPISODE -> 3
                        else -> throw IllegalArgumentException("type $type isn't recognized")
                    },
                )
            }
            PODCAST_PLAYLIST -> {
                PageElement.Media(
                    uid,
                    if (showHeadline) (headline ?: "") else "",
                    if (showIntro) (intro ?: "") else "",
                    if (isSquared) {
                        imageSquare?.let {
                            BuildConfig.BASE_IMAGE_URL[backendIndex] + it
                        }
                    } else {
                        imageRectangle?.let {
                            BuildConfig.BASE_IMAGE_URL[backendIndex] + it
                        }
                    },
                    7,
                )
            }
            EXTERNAL_CONTENT -> {
                PageElement.MediaLinkable(
                    uid,
                    if (showHeadline) (headline ?: "") else "",
                    if (showIntro) (intro ?: "") else "",
                    if (isSquared) {
                        imageSquare?.let {
                            BuildConfig.BASE_IMAGE_URL[backendIndex] + it
                        }
                    } else {
                        imageRectangle?.let {
                            BuildConfig.BASE_IMAGE_URL[backendIndex] + it
                        }
                    },
                    externalContent?.let {
                        when (it.linkType) {
                            "internal" -> PageElement.LinkType.INTERNAL
                            "external" -> PageElement.LinkType.EXTERNAL
                            else -> throw Exception("unknown link type: ${it.linkType}")
                        }
                    } ?: throw Exception("No link type"),
                    externalContent?.url ?: "",
                    6,
                )
            }
            else -> throw IllegalArgumentException("type $type isn't recognized")
        }
    }

    /**
     * Uses only the square image and gives a null URL when it is missing; `type` is not checked.
     */
    fun toImage(backendIndex: Int): PageElement.Image {
        return PageElement.Image(
            imageSquare?.let {
                BuildConfig.BASE_IMAGE_URL[backendIndex] + it
            },
        )
    }

    /**
     * Needs no `backendIndex` because it carries no image; the intro is parsed as HTML and reduced
     * to plain text, so "<b>Hi</b>" becomes "Hi".
     */
    fun toEpisode(): PageElement.Episode {
        return PageElement.Episode(
            uid,
            headline ?: "",
            intro?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() } ?: "",
        )
    }

    /**
     * `title` is the only required field and its absence throws with the `uid` in the message;
     * intro, images and button fields stay nullable instead of becoming "".
     */
    fun toAdvertisement(backendIndex: Int): AdvertisementElement {
        return AdvertisementElement(
            title ?: throw NullPointerException("AdvertisementElement with id:$uid must have a title"),
            intro,
            imageSquare?.let { BuildConfig.BASE_IMAGE_URL[backendIndex] + it },
            imageRectangle?.let { BuildConfig.BASE_IMAGE_URL[backendIndex] + it },
            articleButtonText,
            articleButton,
        )
    }

    /**
     * `url` falls back to "", but the link type uses `externalContent!!`, so a row without
     * embedded external content throws a NullPointerException here.
     */
    @Throws(Exception::class)
    fun toExternalContent(): SettingsElement.ArrowLinkUrl {
        return SettingsElement.ArrowLinkUrl(
            title ?: "",
            intro,
            externalContent?.url ?: "",
            when (externalContent!!.linkType) {
                "internal" -> SettingsElement.LinkType.INTERNAL
                "external" -> SettingsElement.LinkType.EXTERNAL
                else -> throw Exception("unknown link type: ${externalContent!!.linkType}")
            },
        )
    }

    /**
     * Handles only the three playable types, so playlists and external content throw. Text fields
     * default to "" and a null `duration` to 0.
     */
    fun toPlayer(
        soundQuality: SoundQuality,
        backendIndex: Int,
    ): PlayerElement {
        return when (type) {
            PODCAST_EPISODE ->
                PlayerElement.PodcastEpisode(
                    uid,
                    title ?: "",
                    imageRectangle?.let {
                        if (URLUtil.isValidUrl(it)) {
                            it
                        } else {
                            BuildConfig.BASE_IMAGE_URL[backendIndex] + it
                        }
                    },
                    imageSquare?.let {
                        if (URLUtil.isValidUrl(it)) {
                            it
                        } else {
                            BuildConfig.BASE_IMAGE_URL[backendIndex] + it
                        }
                    },
                    headline ?: "",
                    intro ?: "",
                    textPlayerhead ?: "",
                    textPlayerintro ?: "",
                    urlStream ?: "",
                    duration ?: 0L,
                )
            AUDIO_NEWS ->
                PlayerElement.AudioNews(
                    uid,
                    title ?: "",
                    imageRectangle?.let { BuildConfig.BASE_IMAGE_URL[backendIndex] + it },
                    imageSquare?.let { BuildConfig.BASE_IMAGE_URL[backendIndex] + it },
                    headline ?: "",
                    intro ?: "",
                    textPlayerhead ?: "",
                    textPlayerintro ?: "",
                    urlStream ?: "",
                    duration ?: 0L,
                )
            RADIO_STREAM ->
                PlayerElement.RadioStream(
                    uid,
                    title ?: "",
                    imageRectangle?.let { BuildConfig.BASE_IMAGE_URL[backendIndex] + it },
                    imageSquare?.let { BuildConfig.BASE_IMAGE_URL[backendIndex] + it },
                    headline ?: "",
                    intro ?: "",
                    textPlayerhead ?: "",
                    textPlayerintro ?: "",
                    when (soundQuality) {
                        // The stream URL comes from the column for the chosen quality; if that
                        // column is null the result is "", with no fallback to another quality.
                        // The `when` over the enum has no else, so a new SoundQuality value must
                        // get a branch here.
                        SoundQuality.LOW -> low ?: ""
                        SoundQuality.MEDIUM -> medium ?: ""
                        SoundQuality.HIGH -> high ?: ""
                    },
                    readMetadata ?: true,
                    displayCover ?: true,
                )
            else -> throw Exception("unknown type: $type")
        }
    }

    /**
     * Shows the square image with the same absolute-URL check as episodes in toPlayer, and the
     * intro reduced from HTML to plain text. It uses the 1/2/3 type numbers from toElement, and
     * playlists or external content throw.
     */
    fun toHistory(backendIndex: Int): PageElement.MediaHistory {
        return PageElement.MediaHistory(
            uid,
            headline ?: "",
            intro?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() } ?: "",
            imageSquare?.let {
                if (URLUtil.isValidUrl(it)) {
                    it
                } else {
                    BuildConfig.BASE_IMAGE_URL[backendIndex] + it
                }
            },
            when (type) {
                RADIO_STREAM -> 1
                AUDIO_NEWS -> 2
                PODCAST_EPISODE -> 3
                else -> throw IllegalArgumentException("type $type isn't recognized")
            },
        )
    }

    /**
     * Carries only the footer text, "" when null, and needs no `type` or `backendIndex`.
     */
    fun toFooter(): PageElement.Footer =
        PageElement.Footer(
            textFooter ?: "",
        )
}
