package de.obvolor.domain.repositories

import androidx.lifecycle.LiveData

interface NewsCenterRepository {

    fun areNotificationsEnabled(channelId: String): Boolean

    /**
     * The LiveData value can be null when no state is known for the topic.
     */
    fun isInterestEnabledLive(topic: String): LiveData<Boolean?>

    suspend fun subscribeToTopic(topic: String, isEnabled: Boolean)
}
