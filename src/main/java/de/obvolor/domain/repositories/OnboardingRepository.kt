/*
 * Supplies the elements of the onboarding page, tells whether to show it, and records that it has
 * been shown.
 */
package de.obvolor.domain.repositories

import de.obvolor.domain.model.OnboardingPageElement

interface OnboardingRepository {

    fun getOnboardingPage(): List<OnboardingPageElement>

    fun shouldOnboardingBeShown(): Boolean

    fun setOnboardingAsShown()
}
