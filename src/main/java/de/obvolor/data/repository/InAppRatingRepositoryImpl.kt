/*
 * Answers whether the in-app review prompt should appear, and records that it appeared, by handing
 * both calls straight to the shared-preferences data source.
 */
package de.obvolor.data.repository

import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.domain.repositories.InAppRatingRepository

class InAppRatingRepositoryImpl(private val sharedPreferencesDataSource: SharedPreferencesDataSource) :
    InAppRatingRepository {
    override fun shouldInAppReviewBeShown(): Boolean = sharedPreferencesDataSource.shouldInAppReviewBeShown()

    override fun setInAppReviewAsShown() = sharedPreferencesDataSource.setInAppReviewAsShown()
}
