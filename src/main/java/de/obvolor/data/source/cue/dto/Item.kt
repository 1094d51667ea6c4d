/*
 * Turns a content item with all-nullable fields into a database Element through toDb, which
 * branches on articleType. Each branch checks its required fields by throwing NullPointerException
 * when one is absent, and picks fallbacks such as teaserTitle over title and teaserSubheadline
 * over subheadline. It then builds an ExternalContent link and fills an Element whose type string
 * depends on the branch. Relative web URLs are joined to a base URL the caller passes in. Every
 * exception raised while mapping is handed to Extensions.throwOrRecord, and if that returns, toDb
 * yields null, so callers must handle a null result.
 */
package de.obvolor.data.source.cue.dto

import de.obvolor.data.source.db.dto.Element
import de.obvolor.data.utils.Extensions
import java.net.URI

/**
 * Every field defaults to null, so an Item can be built from partial input; whether a field is
 * required is decided only inside toDb and depends on the branch. sorting and numberOfEpisodes are
 * var and can be changed after construction; toDb copies whatever they hold at call time.
 */
data class Item(
    val appStreamUrlHigh: String? = null,
    val appStreamUrlLow: String? = null,
    val appStreamUrlMedium: String? = null,
    val articleType: String? = null,
    val audioUrl: String? = null,
    val dachzeile: Any? = null,
    val displayStreamHeadline: String? = null,
    val displayStreamIntro: String? = null,
    val displayStreamPlayerHeadline: String? = null,
    val displayStreamPlayerIntro: String? = null,
    val id: Int? = null,
    val metaDataId: String? = null,
    val streamLogo1x1WithHeadline: String? = null,
    val streamLogo2x1WithHeadline: String? = null,
    val subheadline: String? = null,
    val teaserKicker: String? = null,
    val teaserSubheadline: String? = null,
    val teaserTitle: String? = null,
    val teaserImage: TeaserImage? = null,
    val title: String? = null,
    val type: String? = null,
    val webUrl: String? = null,
    val externalUrl: String? = null,
    val rssURL: String? = null,
    var sorting: String? = null,
    var numberOfEpisodes: Int? = null,
    val articleButtonText: String? = null,
    val articleButton: String? = null
) {
    /**
     * Teaser image URLs in three aspect ratios; toDb reads only urlDefault2_1 into imageRectangle
     * and urlDefault1_1 into imageSquare.
     */
    data class TeaserImage(
        val urlDefault1_1: String?,
        val urlDefault2_1: String?,
        val urlDefault16_9: String?,
    )


    /**
     * Locals deliberately reuse the property names, which is why the suppression is needed and why
     * reads of the raw property go through this. toDb maps the item to an Element for its
     * articleType. baseWebUrl is used only by the branches that build web links, where it prefixes
     * relative webUrl values. The result is null when a required field is missing, the articleType
     * or type is unknown, or a URL cannot be parsed, provided Extensions.throwOrRecord returns
     * instead of rethrowing.
     */
    @Suppress("NAME_SHADOWING")
    fun toDb(baseWebUrl: String? = null): Element? {
        return try {

            // Matching is exact and case-sensitive; any other articleType, including null, reaches
            // the final else and throws IllegalStateException, which the catch below turns into
            // the null path.
            when (articleType) {
                "stream" -> {
                    // The numeric id becomes the Element uid as a string, so id 42 gives uid "42";
                    // a missing id aborts this item.
                    val id: String = this.id?.toString()
                        ?: throw java.lang.NullPointerException("no id for $articleType item.")

                    // Unlike the other branches, a stream may have no title; the Element simply
                    // gets a null title.
                    val title: String? = title

                    // The four display texts and the three quality URLs below are all mandatory
                    // for a stream; the first one missing stops the mapping with a message naming
                    // that field and the id.
                    val displayStreamHeadline: String =
                        this.displayStreamHeadline ?: throw java.lang.NullPointerException(
                            "no displayStreamHeadline for $articleType item with id:${this.id}"
                        )

                    val displayStreamIntro: String =
                        this.displayStreamIntro ?: throw java.lang.NullPointerException(
                            " no displayStreamIntro for $articleType item with id:${this.id}"
                        )

                    val displayStreamPlayerHeadline: String =
                        this.displayStreamPlayerHeadline ?: throw java.lang.NullPointerException(
                            "no displayStreamPlayerHeadline for $articleType item with id:${this.id}"
                        )

                    val displayStreamPlayerIntro: String =
                        this.displayStreamPlayerIntro ?: throw java.lang.NullPointerException(
                            "no displayStreamPlayerIntro for $articleType item with id:${this.id}"
                        )

                    // Logos are optional and pass through unchanged, possibly as null.
                    val streamLogo2x1WithHeadline: String? = this.streamLogo2x1WithHeadline
                    val streamLogo1x1WithHeadline: String? = this.streamLogo1x1WithHeadline
                    val appStreamUrlLow: String = this.appStreamUrlLow ?: throw java.lang.NullPointerException(
                        "no appStreamUrlLow for $articleType item with id:${this.id}"
                    )
                    val appStreamUrlMedium: String =
                        this.appStreamUrlMedium ?: throw java.lang.NullPointerException(
                            "no appStreamUrlMedium for $articleType item with id:${this.id}"
                        )
                    val appStreamUrlHigh: String = this.appStreamUrlHigh ?: throw java.lang.NullPointerException(
                        "no appStreamUrlHigh for $articleType item with id:${this.id}"
                    )
                    // When audioUrl is absent, urlStream falls back to the medium-quality stream
                    // URL, which was already checked as non-null above.
                    val audioUrl: String = this.audioUrl ?: appStreamUrlMedium
                    val content = ExternalContent(
                        colorTint = "#ff2244",
                        linkType = "external",
                        url = this.audioUrl
                    )

                    // Inside a stream, only the type "radioStream" yields an Element; any other
                    // type value, or none, throws IllegalStateException.
                    when (this.type) {
                        "radioStream" -> Element(
                            uid = id,
                            type = "radioStream",
                            title = title,
                            headline = displayStreamHeadline,
                            intro = displayStreamIntro,
                            textPlayerhead = displayStreamPlayerHeadline,
                            textPlayerintro = displayStreamPlayerIntro,
                            imageRectangle = streamLogo2x1WithHeadline,
                            imageSquare = streamLogo1x1WithHeadline,
                            externalContent = content,
                            urlStream = audioUrl,
                            low = appStreamUrlLow,
                            medium = appStreamUrlMedium,
                            high = appStreamUrlHigh
                        )
                        else -> throw IllegalStateException("unknown type:${this.type} for articleType:Stream with id:${this.id}")
                    }
                }

                "externalTeaser" -> {
                    val id: String = this.id?.toString()
                        ?: throw java.lang.NullPointerException("no id for $articleType item.")
                    val title: String = this.title ?: throw java.lang.NullPointerException(
                        "no title for $articleType item with id:${this.id}"
                    )
                    // The list headline prefers teaserTitle and falls back to the required title,
                    // so headline is never null here.
                    val titleList: String = this.teaserTitle ?: title

                    // The detail text tries teaserSubheadline, then subheadline, and may end up
                    // null.
                    val titleDetail: String? = this.teaserSubheadline ?: this.subheadline
                    val imageLogo2x1WithHeadline: String? = this.teaserImage?.urlDefault2_1
                    val imageLogo1x1WithHeadline: String? = this.teaserImage?.urlDefault1_1
                    // An external teaser is useless without a target, so a missing externalUrl
                    // fails the whole item.
                    val externalUrl: String = this.externalUrl
                        ?: throw java.lang.NullPointerException("no externalUrl\"story\", for $articleType item with id:${this.id}")
                    val content = ExternalContent(
                        colorTint = "#ff2244",
                        linkType = "external",
                        url = externalUrl
                    )
                    // External teasers are stored with type "externalContent", the same type as
                    // the story-like branch, but their link type is always "external".
                    Element(
                        uid = id,
                        type = "externalContent",
                        title = title,
                        headline = titleList,
                        intro = titleDetail,
                        externalContent = content,
                        imageRectangle = imageLogo2x1WithHeadline,
                        imageSquare = imageLogo1x1WithHeadline
                    )

                }

                "externalAudio", "audio" -> {
                    val id: String = this.id?.toString()
                        ?: throw java.lang.NullPointerException("no id for $articleType item.")
                    val title: String = this.title ?: throw java.lang.NullPointerException(
                        "no title for $articleType item with id:${this.id}"
                    )
                    val titleList: String = this.teaserTitle ?: title
                    val titleDetail: String? = this.teaserSubheadline ?: this.subheadline
                    // The player intro always takes the plain subheadline, even when
                    // teaserSubheadline was chosen for the list intro.
                    val teaserTextDetailListEpisode: String? = this.subheadline
                    val imageLogo2x1WithHeadline: String? = this.teaserImage?.urlDefault2_1
                    val imageLogo1x1WithHeadline: String? = this.teaserImage?.urlDefault1_1
                    // Quality variants are optional for audio, unlike streams; only audioUrl is
                    // required.
                    val appStreamUrlLow: String? = this.appStreamUrlLow
                    val appStreamUrlMedium: String? =  this.appStreamUrlMedium
                    val appStreamUrlHigh: String? = this.appStreamUrlHigh
                    val audioUrl: String = this.audioUrl
                        ?: throw java.lang.NullPointerException("no audioUrl for $articleType item with id:${this.id}")

                    val content = ExternalContent(
                        colorTint = "#ff2244",
                        linkType = "external",
                        url = audioUrl
                    )

                    // Both accepted labels produce the same "audioNews" Element with the audio URL
                    // as both stream and link target.
                    when (articleType) {
                        "audio", "externalAudio" -> {
                            Element(
                                uid = id,
                                type = "audioNews",
                                title = title,
                                headline = titleList,
                                intro = titleDetail,
                                textPlayerhead = title,
                                textPlayerintro = teaserTextDetailListEpisode,
                                imageRectangle = imageLogo2x1WithHeadline,
                                imageSquare = imageLogo1x1WithHeadline,
                                urlStream = audioUrl,
                                low = appStreamUrlLow,
                                medium = appStreamUrlMedium,
                                high = appStreamUrlHigh,
                                externalContent = content
                            )
                        }
                        else -> throw IllegalStateException("unknown articleType:${this.articleType} for $articleType item with id:${this.id}")
                    }

                }

                "showProfile", "story", "employeeProfile" -> {
                    val id: String = this.id?.toString()
                        ?: throw java.lang.NullPointerException("no id for $articleType item.")
                    val title: String = this.title ?: throw java.lang.NullPointerException(
                        "no title for $articleType item with id:${this.id}"
                    )
                    val titleList: String = this.teaserTitle ?: title
                    val titleDetail: String? = this.teaserSubheadline ?: this.subheadline
                    val imageLogo2x1WithHeadline: String? = this.teaserImage?.urlDefault2_1
                    val imageLogo1x1WithHeadline: String? = this.teaserImage?.urlDefault1_1
                    // URI(webUrl) throws NullPointerException when webUrl is null and
                    // URISyntaxException when it is malformed; both are caught below, so such an
                    // item yields null.
                    val webUrl = this.webUrl
                    // relative web URLs are opened in-app against the base URL
                    val contentType = if (URI(webUrl).isAbsolute) "external" else "internal"
                    // An absolute URL such as one with an http scheme is kept as is; a relative
                    // path is prefixed with baseWebUrl and gets the appView=true query added.
                    val contentUrl =
                        if (URI(webUrl).isAbsolute)
                            webUrl
                        else {
                            // The lookbehind collapses every double slash not preceded by a colon,
                            // so a base ending in "/" joined to a path starting with "/" gives one
                            // slash, while the "//" after the scheme colon is kept.
                            val tmp = "$baseWebUrl${webUrl}?appView=true".replace(Regex("(?<!:)//"), "/")
                            tmp
                        }
                    val content = ExternalContent(
                        colorTint = "#ff2244",
                        linkType = contentType,
                        url = contentUrl
                    )

                    // Shows, stories and employee profiles all share this "externalContent" shape;
                    // only the link type differs between absolute and relative URLs.
                    Element(
                        uid = id,
                        type = "externalContent",
                        title = title,
                        headline = titleList,
                        intro = titleDetail,
                        externalContent = content,
                        imageRectangle = imageLogo2x1WithHeadline,
                        imageSquare = imageLogo1x1WithHeadline
                    )

                }

                "externalPodcastRss" -> {
                    val id: String = this.id?.toString()
                        ?: throw java.lang.NullPointerException("no id for $articleType item.")
                    val title: String = this.title ?: throw java.lang.NullPointerException(
                        "no title for $articleType item with id:${this.id}"
                    )
                    val titleList: String = this.teaserTitle ?: title
                    val titleDetail: String? = this.teaserSubheadline ?: this.subheadline
                    val imageLogo2x1WithHeadline: String? = this.teaserImage?.urlDefault2_1
                    val imageLogo1x1WithHeadline: String? = this.teaserImage?.urlDefault1_1
                    // A podcast playlist needs its feed address; without rssURL the item is
                    // rejected.
                    val rssURL: String = this.rssURL
                        ?: throw java.lang.NullPointerException("no rssURL for $articleType item with id:${this.id}")
                    // Sorting and episode count are copied unchanged and may be null.
                    val sortring: String? = sorting
                    val numberOfEpisodes: Int? = this.numberOfEpisodes
                    val webUrl = this.webUrl
                    // Web links are resolved exactly as in the story branch, with the same null
                    // and malformed-URL behaviour.
                    val contentType = if (URI(webUrl).isAbsolute) "external" else "internal"
                    val contentUrl =
                        if (URI(webUrl).isAbsolute)
                            webUrl
                        else {
                            val tmp = "$baseWebUrl${webUrl}?appView=true".replace(Regex("(?<!:)//"), "/")
                            tmp
                        }
                    val content = ExternalContent(
                        colorTint = "#ff2244",
                        linkType = contentType,
                        url = contentUrl
                    )

                    // The feed URL, sorting and episode count are carried only by this
                    // "podcastPlaylist" element type.
                    Element(
                        uid = id,
                        type = "podcastPlaylist",
                        title = title,
                        headline = titleList,
                        intro = titleDetail,
                        externalContent = content,
                        imageRectangle = imageLogo2x1WithHeadline,
                        imageSquare = imageLogo1x1WithHeadline,
                        feedUrl = rssURL,
                        sorting = sortring,
                        numberOfEpisodes = numberOfEpisodes
                    )

                }

                "inhaltsfragment" -> {
                    val id: String = this.id.toString()
                    val title: String = this.title ?: throw java.lang.NullPointerException(
                        "no title for $articleType item with id:${this.id}"
                    )

                    // This branch reads no teaserTitle or teaserSubheadline; headline and intro
                    // come straight from title and subheadline.
                    val imageLogo2x1WithHeadline: String? = this.teaserImage?.urlDefault2_1
                    val imageLogo1x1WithHeadline: String? = this.teaserImage?.urlDefault1_1
                    val titleDetail: String? = this.subheadline
                    val webUrl = this.webUrl
                    // The link is resolved the same way as in the story branch, including the
                    // appView query for relative paths.
                    val contentType = if (URI(webUrl).isAbsolute) "external" else "internal"
                    val contentUrl =
                        if (URI(webUrl).isAbsolute)
                            webUrl
                        else {
                            val tmp = "$baseWebUrl${webUrl}?appView=true".replace(Regex("(?<!:)//"), "/")
                            tmp
                        }
                    val content = ExternalContent(
                        colorTint = "#ff2244",
                        linkType = contentType,
                        url = contentUrl
                    )

                    // This is the only branch that passes the article button text and target, and
                    // it stores the element as "advertisement_item".
                    Element(
                        uid = id,
                        type = "advertisement_item",
                        title = title,
                        headline = title,
                        intro = titleDetail,
                        externalContent = content,
                        imageRectangle = imageLogo2x1WithHeadline,
                        imageSquare = imageLogo1x1WithHeadline,
                        articleButtonText = articleButtonText,
                        articleButton = articleButton
                    )

                }

                else -> throw IllegalStateException("unknown articleType:${this.articleType} for $articleType item with id:${this.id}")

            }
        }
        catch (e: Exception) {
            // Every exception from the branches above, including the deliberate
            // NullPointerException and IllegalStateException throws, lands here; the trailing null
            // is the function result whenever throwOrRecord returns normally.
            Extensions.throwOrRecord(e); null
        }
    }


    companion object {
        /**
         * TAG holds the fully qualified class name of Item, and the suppression keeps an
         * unreferenced TAG from raising a warning.
         */
        @Suppress("UNUSED")
        val TAG = Item::class.java.name
    }
}
