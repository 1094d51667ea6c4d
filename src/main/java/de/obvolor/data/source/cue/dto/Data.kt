/*
 * Outermost wrapper shown here, leading through Context to Section and its content.
 */
package de.obvolor.data.source.cue.dto

data class Data(val context: Context)
