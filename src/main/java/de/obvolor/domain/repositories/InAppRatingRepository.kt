/*
 * Tells whether the in-app review should be shown, and records when it has been.
 */
package de.obvolor.domain.repositories

interface InAppRatingRepository {

    fun shouldInAppReviewBeShown(): Boolean

    fun setInAppReviewAsShown()
}
