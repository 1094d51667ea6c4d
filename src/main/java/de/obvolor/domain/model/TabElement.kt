/*
 * Describes one tab by page kind, title, numeric id and optional icon URL; data-class equality
 * compares all four fields.
 */
package de.obvolor.domain.model

data class TabElement(
    val type: PageType,
    val title: String,
    val id: Long,
    val iconUrl: String?
) {
    companion object {
        enum class PageType {
            HISTORY,
            LIST,
            SETTINGS
        }
    }
}
