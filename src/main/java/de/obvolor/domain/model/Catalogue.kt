/*
 * Pairs an optional top-bar tab with the ordered list of tabs.
 */
package de.obvolor.domain.model

data class Catalogue(val topBarPage: TabElement?, val tabs: List<TabElement>)
