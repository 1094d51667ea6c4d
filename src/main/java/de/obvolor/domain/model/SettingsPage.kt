/*
 * The title of a settings page together with its list of settings elements.
 */
package de.obvolor.domain.model

data class SettingsPage(val pageTitle: String, val pageElements: List<SettingsElement>)
