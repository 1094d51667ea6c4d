/*
 * Loads the history page and keeps its items and title in LiveData for the UI, and starts playback
 * of a history entry when it is clicked. On creation the page is fetched on the IO dispatcher, its
 * items LiveData is attached to a MediatorLiveData on the main thread, and the title is posted and
 * logged. As a lifecycle observer it connects the player on start, disconnects it on stop, and
 * logs a page measurement on resume. Failures in loading, playback setup and tracking go to
 * Extensions.throwOrRecord rather than being rethrown inside the coroutine.
 */
package de.obvolor.radioapplication.features.pages.history

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obvolor.data.utils.Extensions
import de.obvolor.domain.model.PageElement
import de.obvolor.domain.repositories.TrackingRepository
import de.obvolor.domain.usecases.history.AddMediaToHistoryUseCase
import de.obvolor.domain.usecases.history.GetHistoryPageUseCase
import de.obvolor.domain.usecases.media.GetMediaUseCase
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.domain.usecases.tracking.LogEventUseCase
import de.obvolor.domain.usecases.tracking.LogInfonlineEventUseCase
import de.obvolor.radioapplication.utils.SingleLiveEvent
import de.obvolor.radioapplication.utils.toPlayableItem
import de.jalriro.library.player.DmhPlayer
import de.jalriro.library.player.model.PlayableItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min

/**
 * The lifecycle callbacks below run only after this instance is added as an observer to a
 * LifecycleOwner.
 */
class HistoryViewModel(
        private val defaultTitle: String,
        private val player: DmhPlayer,
        private val getHistoryPageUseCase: GetHistoryPageUseCase,
        private val getMediaUseCase: GetMediaUseCase,
        private val addMediaOnHistoryUseCase: AddMediaToHistoryUseCase,
        private val logEventUseCase: LogEventUseCase,
        private val logInfonlineEventUseCase: LogInfonlineEventUseCase,
        private val logBasicMeasurementUseCase: LogBasicMeasurementUseCase
) : ViewModel(), DefaultLifecycleObserver {

    sealed class Event {
        object NavigateToPlayer : Event()
    }

    /**
     * [SingleLiveEvent] holding one shot [Event]s.
     */
    val events = SingleLiveEvent<Event>()

    /**
     * Expose all the items in the page.
     */
    val items: LiveData<List<PageElement.MediaHistory>> get() = mutableItems
    /**
     * A mediator so the history LiveData can be attached once the page has loaded and detached
     * again when playback starts.
     */
    private val mutableItems = MediatorLiveData<List<PageElement.MediaHistory>>()

    /**
     * Resource for all elements in the page.
     */
    private lateinit var historyResource: LiveData<List<PageElement.MediaHistory>>

    val title: LiveData<String> get() = mutableTitle
    private val mutableTitle = MutableLiveData<String>()

    init { getHistory() }

    override fun onStart(owner: LifecycleOwner) {
        player.connect()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Does nothing until a title has been set; the first page log comes from getHistory itself
        // once loading finishes.
        mutableTitle.value?.let { logPage(it) }
    }

    override fun onStop(owner: LifecycleOwner) {
        player.disconnect()
    }

    /**
     * True if a [PageElement.Media] with the same [mediaId] is attached to the [DmhPlayer].
     */
    fun isPlaying(mediaId: String): LiveData<Boolean> =
            Transformations.map(player.info.playableItem) { it.id == mediaId }

    /**
     * Called when an item in the history is clicked.
     */
    fun onItemClicked(element: PageElement.Media) {
        // An entry whose uid matches the id of the item already in the player is not reloaded; the
        // UI just goes to the player.
        if (element.uid == player.info.playableItem.value?.id) {
            events.value = Event.NavigateToPlayer
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    val playableItem = getMediaUseCase.execute(element.uid).toPlayableItem()
                    // stop feeding the history resource into the items
                    withContext(Dispatchers.Main) { mutableItems.removeSource(historyResource) }
                    addMediaOnHistoryUseCase.execute(element.uid)
                    // logMedia catches its own failures, so a tracking error does not stop
                    // playback.
                    logMedia(playableItem)
                    playableItem
                }
                    .onSuccess {
                        player.playlist.set(it)
                        player.play()
                        events.postValue(Event.NavigateToPlayer)
                    }
                    .onFailure { Extensions.throwOrRecord(it) }
            }
        }

    }

    /**
     * Get all the elements for this page and initialise the local livedata resources.
     */
    private fun getHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val page = getHistoryPageUseCase.execute()
                // Assigned before addSource runs below, which reads this lateinit property.
                historyResource = page.items
                page
            }.onSuccess {
                (withContext(Dispatchers.Main) { mutableItems.addSource(historyResource) { mutableItems.value = it } })
                // A page without a title falls back to the title passed into the constructor.
                val title = it.title ?: defaultTitle
                mutableTitle.postValue(title)
                logPage(title)
            }.onFailure { Extensions.throwOrRecord(it) }
        }
    }


    private suspend fun logMedia(playableItem: PlayableItem) {
        runCatching {
            val bundle = Bundle()
            // Keeps at most the first 34 characters: a 50-character title becomes 34 characters,
            // and a 10-character title stays whole; min prevents substring from going past the
            // end.
            val truncatedTitle = playableItem.title.substring(0, min(playableItem.title.length, 34))
            bundle.putString("title", truncatedTitle)
            bundle.putString("type", playableItem.type.name)
            logEventUseCase.execute("loadMedia", bundle)

            // The Infonline event gets the full, untruncated title.
            logInfonlineEventUseCase.execute(
                    TrackingRepository.InfolineEvents.PLAY,
                    playableItem.title,
                    playableItem.type.name
            )

            val measurement = LogBasicMeasurementUseCase.BasicMeasurement.Media(playableItem.id)
            logBasicMeasurementUseCase.execute(measurement)
        }.onFailure { Extensions.throwOrRecord(it) }
    }

    /**
     * Launches its own coroutine, so onResume can call it from the main thread without blocking.
     */
    private fun logPage(title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
               val measurement = LogBasicMeasurementUseCase.BasicMeasurement.Page(title)
               logBasicMeasurementUseCase.execute(measurement)
           }.onFailure { Extensions.throwOrRecord(it) }
        }
    }
}
