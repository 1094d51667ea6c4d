/*
 * Models the elements a page can show as one sealed hierarchy, where each element carries an
 * integer type code from the companion constants. Every subclass passes its code up through the
 * PageElement constructor, so callers can branch on type or on the class itself. Media and
 * ButtonLinK are open bases whose data-class subclasses restate the shared fields.
 */
package de.obvolor.domain.model

/**
 * type defaults to 0, which matches none of the constants below, so each subclass supplies its own
 * code here.
 */
sealed class PageElement(open val type: Int = 0) {
    enum class ShapeType { RECTANGULAR, SQUARED }
    enum class LinkType { INTERNAL, EXTERNAL }
    enum class ColorTint { STATION, LIGHT, DARK }

    /**
     * Without an explicit type, a Media reports radio (1); the data-class subclasses forward their
     * own code through this parameter.
     */
    open class Media(
        open var uid: String,
        open var title: String,
        open var subTitle: String,
        open var image: String?,
        override val type: Int = TYPE_MEDIA_RADIO
    ) : PageElement(type)

    data class MediaPlayable(
        override var uid: String,
        override var title: String,
        override var subTitle: String,
        override var image: String?,
        override var type: Int
    ) : Media(uid, title, subTitle, image, type)

    data class MediaHistory(
        override var uid: String,
        override var title: String,
        override var subTitle: String,
        override var image: String?,
        override var type: Int
    ) : Media(uid, title, subTitle, image, type)

    /**
     * mediaLinkableType becomes type, so a value of 6 makes type equal TYPE_MEDIA_EXTERNAL.
     */
    data class MediaLinkable(
        override var uid: String,
        override var title: String,
        override var subTitle: String,
        override var image: String?,
        val linkType: LinkType,
        val url: String,
        val mediaLinkableType: Int
    ) : Media(uid, title, subTitle, image, mediaLinkableType)

    companion object {
        // medias
        const val TYPE_MEDIA_RADIO: Int = 1
        const val TYPE_MEDIA_NEWS: Int = 2
        const val TYPE_MEDIA_PODCAST: Int = 3
        const val TYPE_MEDIA_EDITORIAL: Int = 5
        const val TYPE_MEDIA_EXTERNAL: Int = 6

        const val TYPE_PLAYLIST: Int = 7
        const val TYPE_SLIDER: Int = 8

        const val TYPE_FOOTER: Int = 11
        const val TYPE_IMAGE: Int = 12

        const val TYPE_BUTTON_LINK_URL: Int = 18
        const val TYPE_BUTTON_LINK_MEDIA: Int = 19

    }

    /**
     * Always type 8; mediaList is var, so the slider's items can be replaced in place.
     */
    data class Slider(
        val title: String? = null,
        val subTitle: String? = null,
        var mediaList: List<Media>,
        val shapeType: ShapeType
    ) : PageElement(type = TYPE_SLIDER)

    /**
     * Shares code 3 with podcast Media, so telling an Episode apart needs a class check, not type.
     */
    data class Episode(
        val uid: String,
        val title: String,
        val subTitle: String
    ) : PageElement(type = TYPE_MEDIA_PODCAST)

    /**
     * The subclass picks the code: 18 for URL buttons, 19 for media buttons.
     */
    open class ButtonLinK(
        open var text: String,
        open var colorTint: ColorTint,
        buttonLinkType: Int
    ) : PageElement(buttonLinkType)

    data class ButtonLinkUrl(
        override var text: String,
        override var colorTint: ColorTint,
        val url: String,
        val linkType: LinkType,
    ) : ButtonLinK(text, colorTint, TYPE_BUTTON_LINK_URL)

    data class ButtonLinkMedia(
        override var text: String,
        override var colorTint: ColorTint,
        val uid: String
    ) : ButtonLinK(text, colorTint, TYPE_BUTTON_LINK_MEDIA)

    data class Image(
        val url: String?
    ) : PageElement(TYPE_IMAGE)

    data class Footer(
        val title: String
    ) : PageElement(TYPE_FOOTER)
}
