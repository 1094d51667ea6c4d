/*
 * Holds optional tint colour, link type and URL strings for an external content link.
 */
package de.obvolor.data.source.cue.dto

data class ExternalContent(
    val colorTint: String? = null,
    val linkType: String? = null,
    val url: String? = null
)
