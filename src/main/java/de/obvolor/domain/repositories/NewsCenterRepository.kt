/*
 * Reports notification channel and topic interest state, and sets a topic's subscription from a
 * flag.
 */
package de.obvolor.domain.repositories

import androidx.lifecycle.LiveData

interface NewsCenterRepository {

    fun areNotificationsEnabled(channelId: String): Boolean

    fun isInterestEnabledLive(topic: String): LiveData<Boolean>

    suspend fun subscribeToTopic(topic: String, isEnabled: Boolean)
}
