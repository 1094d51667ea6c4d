/*
 * Loads the news-center option switches once at construction, then exposes them with the page
 * title and one-shot UI events. Tapping a switch queues a WorkManager job that subscribes to or
 * unsubscribes from that topic. Enabling a topic without notification permission queues nothing
 * yet: the toggle is held in requestTopicUpdate and AskPermissions is emitted. If the user accepts
 * the dialog, NavigateToSettings follows, and backFromSettings replays the held toggle once
 * permission is present. Cancelling the dialog, or returning without permission, unsubscribes
 * every topic. When registered as a lifecycle observer, each resume logs a page view and checks
 * the permission again.
 */
package de.obvolor.radioapplication.features.pages.newscenter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager

import de.obvolor.data.utils.Extensions
import de.obvolor.domain.model.NewsCenterOptionSwitch
import de.obvolor.domain.usecases.newscenter.AreNotificationsEnabledUseCase
import de.obvolor.domain.usecases.newscenter.GetNewsCenterOptionsPageUseCase
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.radioapplication.features.pages.newscenter.workers.SubscribeToTopicWorker
import de.obvolor.radioapplication.features.pages.newscenter.workers.UnsubscribeAllTopicsWorker
import de.obvolor.radioapplication.utils.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsOptionsViewModel(
    title: String,
    private val getNewsCenterOptionsPageUseCase: GetNewsCenterOptionsPageUseCase,
    private val logBasicMeasurementUseCase: LogBasicMeasurementUseCase,
    private val areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
    private val workManager: WorkManager
) : ViewModel(), DefaultLifecycleObserver {

    companion object {

        val TAG = NewsOptionsViewModel::class.java.name

        /**
         * Every permission check in this class passes this key.
         */
        private const val PERMISSION_NOTIFICATION_NEWS =
            "de.obvolor.domain.notifications.NEWS"
    }

    /**
     * Pending toggle that waits while the user grants notification permission.
     */
    private data class TopicUpdate(
            val topic: String,
            val isEnabled: Boolean
    )

    override fun onResume(owner: LifecycleOwner) {
        /**
         * title is assigned in init, so a value is present by the time the owner resumes.
         */
        logPage(title.value!!)
        if(!areNotificationsEnabledUseCase.execute(PERMISSION_NOTIFICATION_NEWS)) {
            events.postValue(Event.AskPermissions)
        }
    }

    /**
     * Holds at most one request: a later denied click replaces it, and it is cleared only after
     * backFromSettings replays it.
     */
    private var requestTopicUpdate: TopicUpdate? = null

    sealed class Event {
        data class Error(val e: Exception) : Event()

        object AskPermissions : Event()

        data class UncheckTopic(val topic: String) : Event()

        object NavigateToSettings : Event()
    }

    val events: SingleLiveEvent<Event> = SingleLiveEvent()

    val items = MutableLiveData<List<NewsCenterOptionSwitch>>()

    val title = MutableLiveData<String>()

    init {
        this.title.value = title
        getPage()
    }

    fun onItemClicked(element: NewsCenterOptionSwitch) {
        // A switch whose isActive is still null ignores the click.
        element.isActive.value?.let { currentlyActive ->
            runCatching {
                // Only switching a topic on needs permission; switching it off always goes ahead.
                if(currentlyActive.not()) {
                    if(!areNotificationsEnabledUseCase.execute(PERMISSION_NOTIFICATION_NEWS)) {
                        requestTopicUpdate = TopicUpdate(
                            topic = element.topic,
                            isEnabled = !currentlyActive
                        )
                        events.postValue(Event.AskPermissions)
                        // Returns from onItemClicked itself, because runCatching is inline, so no
                        // work is queued. Example: an inactive topic without permission parks
                        // {topic, isEnabled = true}.
                        return
                    }
                }

                // Clearing pending work tagged with the topic keeps a quick on-then-off from
                // running both jobs.
                workManager.cancelAllWorkByTag(element.topic) // Cancel all pending work for this topic
                workManager.enqueue(
                    SubscribeToTopicWorker.newInstance(
                        topic = element.topic,
                        isActive = !currentlyActive
                    )
                )
            }.onFailure {
                // If queuing fails, the UI is told to reset this switch.
                events.postValue(Event.UncheckTopic(topic = element.topic))
                Extensions.throwOrRecord(it)
            }
        }
    }

    fun backFromSettings() {
        runCatching {
            if(areNotificationsEnabledUseCase.execute(PERMISSION_NOTIFICATION_NEWS)) {
                // With permission granted, the parked toggle is queued exactly as onItemClicked
                // would have done.
                requestTopicUpdate?.let { topicUpdate ->
                    workManager.cancelAllWorkByTag(topicUpdate.topic) // Cancel all pending work for this topic
                    workManager.enqueue(
                        SubscribeToTopicWorker.newInstance(
                            topic = topicUpdate.topic,
                            isActive = topicUpdate.isEnabled
                        )
                    )
                    requestTopicUpdate = null
                }
            } else {
                // Permission is still missing, so every subscription is dropped.
                unsubscribeToAllTopics()
            }
        }.onFailure {
            unsubscribeToAllTopics()
            Extensions.throwOrRecord(it)
        }
    }

    fun notificationDialogAccepted() {
        // Sets value directly rather than posting it, so the LiveData rule applies: this must run
        // on the main thread.
        events.value = Event.NavigateToSettings
    }

    fun notificationDialogCanceled() {
        unsubscribeToAllTopics()
    }

    /**
     * Runs synchronously from init, and items.value is set directly, so construction must happen
     * on the main thread.
     */
    private fun getPage() {
        runCatching {
            getNewsCenterOptionsPageUseCase.execute()
        }.onSuccess {
            items.value = it.interests
        }.onFailure {
            Extensions.throwOrRecord(it)
            events.value = Event.Error(e = it as Exception)
        }
    }

    private fun logPage(title: String) {
        // The measurement is sent on the IO dispatcher inside viewModelScope, so it is cancelled
        // when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                logBasicMeasurementUseCase.execute(
                    basicMeasurement = LogBasicMeasurementUseCase.BasicMeasurement.Page(
                        title = title
                    )
                )
            }.onFailure {
                Extensions.throwOrRecord(it)
            }
        }
    }

    private fun unsubscribeToAllTopics() {
        // Pending unsubscribe-all work is cancelled first, so repeated calls do not queue more
        // than one job.
        workManager.cancelAllWorkByTag(UnsubscribeAllTopicsWorker.TAG) // Cancel all pending unsubscribe work
        workManager.enqueue(UnsubscribeAllTopicsWorker.newInstance())
    }
}
