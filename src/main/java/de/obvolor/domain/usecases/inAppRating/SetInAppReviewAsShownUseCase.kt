/*
 * Records that the in-app review has been shown and returns nothing.
 */
package de.obvolor.domain.usecases.inAppRating

interface SetInAppReviewAsShownUseCase {
    fun execute()
}
