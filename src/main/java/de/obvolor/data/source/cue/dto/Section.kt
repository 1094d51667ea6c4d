/*
 * Pairs the SpaContent element tree with an optional web URL string.
 */
package de.obvolor.data.source.cue.dto

data class Section(
    val spaContent: SpaContent,
    val webUrl: String? = null
)
