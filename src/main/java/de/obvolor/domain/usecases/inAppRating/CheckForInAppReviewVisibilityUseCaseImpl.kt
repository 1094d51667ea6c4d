/*
 * Answers whether to show the in-app review by asking the in-app rating repository directly.
 */
package de.obvolor.domain.usecases.inAppRating

import de.obvolor.domain.repositories.InAppRatingRepository

class CheckForInAppReviewVisibilityUseCaseImpl(private val repository: InAppRatingRepository) : CheckForInAppReviewVisibilityUseCase {
    override fun execute(): Boolean = repository.shouldInAppReviewBeShown()
}
