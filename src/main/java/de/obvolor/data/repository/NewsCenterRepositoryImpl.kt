package de.obvolor.data.repository

import androidx.lifecycle.LiveData
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import de.obvolor.data.source.db.DataDao
import de.obvolor.data.source.system.NotificationManagerDataSource
import de.obvolor.domain.repositories.NewsCenterRepository
import de.obvolor.domain.utils.Extensions
import kotlinx.coroutines.tasks.await

class NewsCenterRepositoryImpl(
    private val db: DataDao,
    private val notificationManagerDataSource: NotificationManagerDataSource
) : NewsCenterRepository {

    /**
     * The local flag is written before the Firebase call, so observers see the new state at once.
     * It is reset to its previous value if the call fails.
     */
    override suspend fun subscribeToTopic(topic: String, isEnabled: Boolean) {
        db.subscribeToTopic(with(Extensions) { topic.toCamelCase() }, isEnabled)
        val task = if (isEnabled) Firebase.messaging.subscribeToTopic(topic) else Firebase.messaging.unsubscribeFromTopic(topic)
        // await() rethrows a failed task's exception; it is caught here so the isSuccessful check
        // below can roll back the local flag.
        try {
            task.await()
        } catch (e: Exception) {
            if (!task.isComplete) throw e
        }
        if (task.isSuccessful.not()) {
            db.subscribeToTopic(with(Extensions) { topic.toCamelCase() }, !isEnabled)
            throw Exception((if (isEnabled) "Subscribe" else "UnSubscribe") + " to Topic:" + topic + " fails", task.exception)
        }
    }

    /**
     * The topic is camel-cased before lookup, matching the key stored by subscribeToTopic.
     */
    override fun isInterestEnabledLive(topic: String): LiveData<Boolean> = db.isTopicSubscribedLive(with(Extensions) { topic.toCamelCase() })

    override fun areNotificationsEnabled(channelId: String): Boolean = notificationManagerDataSource.areNotificationsEnabled(channelId)

}
