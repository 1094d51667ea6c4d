/*
 * Records onboarding as shown by delegating to the onboarding repository.
 */
package de.obvolor.domain.usecases.onboarding

import de.obvolor.domain.repositories.OnboardingRepository

class SetOnboardingAsShownUseCaseImpl(private val repository: OnboardingRepository) : SetOnboardingAsShownUseCase {
    override fun execute() = repository.setOnboardingAsShown()
}
