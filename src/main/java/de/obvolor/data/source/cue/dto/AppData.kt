/*
 * Top level of the app data; the catalogue repository reads data.context.section.
 */
package de.obvolor.data.source.cue.dto

data class AppData(val data: Data)
