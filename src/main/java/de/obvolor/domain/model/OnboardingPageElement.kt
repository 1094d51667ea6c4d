/*
 * Closed set of onboarding content elements, each tagged with a fixed integer type code taken from
 * the companion constants.
 */
package de.obvolor.domain.model

sealed class OnboardingPageElement(open val type: Int = 0) {

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_DESCRIPTION = 2
        const val TYPE_BULLETPOINT = 3
        const val TYPE_IMAGE = 4
    }

    data class Title(val title: String) : OnboardingPageElement(TYPE_TITLE)
    data class Description(val title: String) : OnboardingPageElement(TYPE_DESCRIPTION)
    /**
     * Bulletpoint and Icon may omit their text, which then defaults to null.
     */
    data class Bulletpoint(val title: String? = null) : OnboardingPageElement(TYPE_BULLETPOINT)
    data class Icon(val title: String? = null) : OnboardingPageElement(TYPE_IMAGE)

}
