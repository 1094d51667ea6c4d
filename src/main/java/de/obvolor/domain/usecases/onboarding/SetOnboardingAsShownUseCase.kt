/*
 * Records that onboarding has been shown and returns nothing.
 */
package de.obvolor.domain.usecases.onboarding

interface SetOnboardingAsShownUseCase {
    fun execute()
}
