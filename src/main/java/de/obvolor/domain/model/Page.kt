/*
 * A titled page that holds its page elements as a list.
 */
package de.obvolor.domain.model

data class Page(val title: String, val items: List<PageElement>)
