/*
 * Gets the elements of the onboarding page by delegating to getOnboardingPage on the onboarding
 * repository, unchanged.
 */
package de.obvolor.domain.usecases.onboarding

import de.obvolor.domain.model.OnboardingPageElement
import de.obvolor.domain.repositories.OnboardingRepository

class FetchOnboardingPageUseCaseImpl(private val repository: OnboardingRepository) : FetchOnboardingPageUseCase {
    override fun execute(): List<OnboardingPageElement> = repository.getOnboardingPage()
}
