/*
 * Contract for supplying onboarding content as one parsed OnboardingData object.
 */
package de.obvolor.data.source.onboarding

import de.obvolor.data.source.onboarding.dto.OnboardingData

interface OnboardingDataSource {

    fun getOnboardingData(): OnboardingData
}
