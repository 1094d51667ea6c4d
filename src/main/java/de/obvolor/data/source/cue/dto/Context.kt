/*
 * Nesting level that wraps one Section, reached from Data through its context.
 */
package de.obvolor.data.source.cue.dto

data class Context(val section: Section)
