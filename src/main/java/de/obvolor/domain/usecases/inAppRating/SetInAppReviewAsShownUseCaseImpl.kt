/*
 * Records the in-app review as shown through the in-app rating repository.
 */
package de.obvolor.domain.usecases.inAppRating

import de.obvolor.domain.repositories.InAppRatingRepository

class SetInAppReviewAsShownUseCaseImpl(private val repository: InAppRatingRepository) : SetInAppReviewAsShownUseCase {
    override fun execute() = repository.setInAppReviewAsShown()
}
