/*
 * Returns the elements of the onboarding page as a list, synchronously.
 */
package de.obvolor.domain.usecases.onboarding

import de.obvolor.domain.model.OnboardingPageElement

interface FetchOnboardingPageUseCase {
    fun execute(): List<OnboardingPageElement>
}
