/*
 * Returns true when onboarding should be shown to the user.
 */
package de.obvolor.domain.usecases.onboarding

interface ShouldOnboardingBeShownUseCase {
    fun execute(): Boolean
}
