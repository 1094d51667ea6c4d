/*
 * A news center options page: its description text and its list of interest switches.
 */
package de.obvolor.domain.model

data class NewsCenterOptionsPage(val description: String, val interests: List<NewsCenterOptionSwitch>)
