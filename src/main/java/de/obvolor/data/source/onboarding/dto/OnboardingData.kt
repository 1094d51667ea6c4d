package de.obvolor.data.source.onboarding.dto

/**
 * The onboarding page as assets/onboarding.json holds it: its elements in display order, each a
 * type ("icon", "title", "description" or "bulletpoint") with its text.
 */
data class OnboardingData(val elements: List<OnboardingElement>? = null) {
    /**
     * Both fields default to null, so an entry without a type or text still builds.
     */
    data class OnboardingElement(val type: String? = null, val text: String? = null)
}
