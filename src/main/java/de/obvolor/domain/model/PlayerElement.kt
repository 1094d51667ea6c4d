/*
 * Models three kinds of playable audio items as immutable data classes under one sealed base. The
 * base declares the shared identity, display texts, optional images and stream URL, so callers can
 * treat any item alike and use `when` to reach subtype-only fields. Every subclass is declared
 * here, so a `when` over the base type can be exhaustive without an else branch.
 */
package de.obvolor.domain.model

sealed class PlayerElement {
    abstract val uid: String
    abstract val title: String
    /**
     * Only the two image properties are nullable, so consumers must handle a missing image.
     */
    abstract val imageRectangle: String?
    abstract val imageSquare: String?
    abstract val textHead: String
    abstract val textIntro: String
    abstract val textPlayerHead: String
    abstract val textPlayerIntro: String
    abstract val urlStream: String

    /**
     * Only radio streams carry the two flags; they have no duration.
     */
    data class RadioStream(
        override val uid: String,
        override val title: String,
        override val imageRectangle: String?,
        override val imageSquare: String?,
        override val textHead: String,
        override val textIntro: String,
        override val textPlayerHead: String,
        override val textPlayerIntro: String,
        override val urlStream: String,
        val readMetadata: Boolean,
        val displayCover: Boolean
    ) : PlayerElement()
    data class PodcastEpisode(
        override val uid: String,
        override val title: String,
        override val imageRectangle: String?,
        override val imageSquare: String?,
        override val textHead: String,
        override val textIntro: String,
        override val textPlayerHead: String,
        override val textPlayerIntro: String,
        override val urlStream: String,
        val duration: Long
    ) : PlayerElement()

    /**
     * This has the same fields as PodcastEpisode, but data-class equality also compares type, so
     * matching values in the two classes are still unequal.
     */
    data class AudioNews(
        override val uid: String,
        override val title: String,
        override val imageRectangle: String?,
        override val imageSquare: String?,
        override val textHead: String,
        override val textIntro: String,
        override val textPlayerHead: String,
        override val textPlayerIntro: String,
        override val urlStream: String,
        val duration: Long
    ) : PlayerElement()
}
