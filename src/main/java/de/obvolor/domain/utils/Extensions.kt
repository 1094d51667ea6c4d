/*
 * Turns space-separated text into one capitalised run of words, with each word's first letter
 * upper case and the rest lower case.
 */
package de.obvolor.domain.utils

object Extensions {
    /**
     * The first word is capitalised too, so "my radio APP" gives "MyRadioApp"; a double space
     * yields an empty piece, which adds nothing.
     */
    fun String.toCamelCase() = this.split(" ").joinToString("") { it.beginWithUpperCase() }

    private fun String.beginWithUpperCase() = when (this.length) {
        0 -> ""
        1 -> this.uppercase()
        else -> "${this[0].uppercase()}${this.substring(1).lowercase()}"
    }
}
