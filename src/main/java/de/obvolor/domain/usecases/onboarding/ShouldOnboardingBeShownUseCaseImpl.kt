/*
 * Answers whether to show onboarding by asking shouldOnboardingBeShown on the onboarding
 * repository.
 */
package de.obvolor.domain.usecases.onboarding

import de.obvolor.domain.repositories.OnboardingRepository

class ShouldOnboardingBeShownUseCaseImpl(private val repository: OnboardingRepository) : ShouldOnboardingBeShownUseCase {
    override fun execute(): Boolean = repository.shouldOnboardingBeShown()
}
