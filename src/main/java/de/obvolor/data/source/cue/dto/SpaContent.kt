/*
 * Holds the top-level list of Element objects, each of which may nest further elements.
 */
package de.obvolor.data.source.cue.dto

data class SpaContent(val elements: List<Element>)
