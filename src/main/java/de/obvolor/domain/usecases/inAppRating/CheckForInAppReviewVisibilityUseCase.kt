/*
 * Returns true when the in-app review should be shown to the user.
 */
package de.obvolor.domain.usecases.inAppRating

interface CheckForInAppReviewVisibilityUseCase {
    fun execute(): Boolean
}
