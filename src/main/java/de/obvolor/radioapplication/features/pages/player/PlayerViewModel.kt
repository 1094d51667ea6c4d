/*
 * Backs the player screen by exposing a DmhPlayer's live state (playback state, current item,
 * metadata title, buffer, progress, duration and sleep timer) as LiveData, forwarding the view's
 * button presses to the player, and sending one-shot navigation and dialog events through a
 * SingleLiveEvent. As a lifecycle observer it connects the player on start, disconnects it on stop
 * and logs a page measurement on each resume. playDefaultMedia looks up the last media on an IO
 * coroutine, converts and logs it, then loads it as the playlist and plays it. Tracking and lookup
 * failures go to Extensions.throwOrRecord.
 */
package de.obvolor.radioapplication.features.pages.player

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obvolor.data.utils.Extensions
import de.obvolor.domain.repositories.TrackingRepository
import de.obvolor.domain.usecases.history.GetLastMediaUseCase
import de.obvolor.domain.usecases.inAppRating.CheckForInAppReviewVisibilityUseCase
import de.obvolor.domain.usecases.inAppRating.SetInAppReviewAsShownUseCase
import de.obvolor.domain.usecases.media.GetMediaUseCase
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.domain.usecases.tracking.LogEventUseCase
import de.obvolor.domain.usecases.tracking.LogInfonlineEventUseCase
import de.obvolor.radioapplication.utils.SingleLiveEvent
import de.obvolor.radioapplication.utils.convertMillisecondsToHMm
import de.obvolor.radioapplication.utils.resetOnStop
import de.obvolor.radioapplication.utils.toPlayableItem
import de.jalriro.library.player.DmhPlayer
import de.jalriro.library.player.model.PlayableItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerViewModel(
    private val player: DmhPlayer,
    private val logEventUseCase: LogEventUseCase,
    private val logInfonlineEventUseCase: LogInfonlineEventUseCase,
    private val logBasicMeasurementUseCase: LogBasicMeasurementUseCase,
    private val getLastMediaUseCase: GetLastMediaUseCase,
    private val getMediaUseCase: GetMediaUseCase,
    private val setInAppReviewAsShownUseCase: SetInAppReviewAsShownUseCase,
    checkInAppReviewVisibility: CheckForInAppReviewVisibilityUseCase
) : ViewModel(), PlayerView.PlayerViewListener, DefaultLifecycleObserver {

    /**
     * Paired with onStop, so the player connection is held only while the owner is between start
     * and stop.
     */
    override fun onStart(owner: LifecycleOwner) {
        player.connect()
    }

    override fun onResume(owner: LifecycleOwner) {
        logPage()
    }

    override fun onStop(owner: LifecycleOwner) {
        player.disconnect()
    }

    /**
     * Each subclass is one request to the view, delivered through the events stream.
     */
    sealed class Event {
        object NavigateToMenu : Event()
        object NavigateToHistory : Event()
        object ShowSleepTimerDialog : Event()
        object ShowStopSleepTimerDialog : Event()
        object ShowInAppReviewDialog : Event()
        data class ShowAdvertisement(val adUrl: String?) : Event()
    }

    private val _playbackState = player.info.playbackState.resetOnStop()
    private val _playableItem = player.info.playableItem.resetOnStop()
    private val _icyMetadata = player.info.icyMetadataTitle.resetOnStop()
    private val _buffer = player.info.buffer.resetOnStop()
    private val _advertisementLinkUrl = MutableLiveData<String>()
    /**
     * The review prompt is decided once, when the ViewModel is built, and queued with postValue
     * before any observer attaches.
     */
    private val events = SingleLiveEvent<Event>().also {
        if (checkInAppReviewVisibility.execute())
            it.postValue(Event.ShowInAppReviewDialog)
    }

    /**
     * True when the playlist has no ids or the ids value is null.
     */
    val isPlayerEmpty: LiveData<Boolean> = Transformations.map(player.playlist.ids) { it.isNullOrEmpty() }
    val playableItem: LiveData<PlayableItem> get() = _playableItem
    val icyMetadata: LiveData<String> get() = _icyMetadata
    val playbackState: LiveData<PlaybackStateCompat> get() = _playbackState
    val buffer: LiveData<Long> get() = _buffer
    /**
     * switchMap drops the previous item's progress source and follows the new item's id each time
     * the current item changes; it reads player.info.playableItem directly, not the resetOnStop
     * copy.
     */
    val progress: LiveData<Long> = Transformations.switchMap(player.info.playableItem) { playableItem ->
        player.playlist.getProgress(playableItem.id)
    }
    val duration: LiveData<Long> = Transformations.switchMap(player.info.playableItem) { playableItem ->
        player.playlist.getDuration(playableItem.id)
    }
    val isSleepTimeActive: LiveData<Boolean> get() = player.sleepTime.isActive
    /**
     * The getter builds a new mapped LiveData on every access, so a view should read it once and
     * keep the result.
     */
    val sleepCountDown: LiveData<String>
        get() = Transformations.map(player.sleepTime.countdown) { it.convertMillisecondsToHMm() }

    override fun playPressed() = player.play()
    override fun stopPressed() = player.stop()
    override fun pausePressed() = player.pause()
    override fun timeMinusPressed() = player.minus()
    override fun timePlusPressed() = player.plus()
    /**
     * The percent from the seek bar is passed on unchanged.
     */
    override fun seekBarProgressChange(percent: Int) = player.setPosition(percent)
    override fun coverPressed() {
        // The advertisement event is sent only when a non-null, non-empty URL is stored; otherwise
        // a cover press does nothing.
        _advertisementLinkUrl.value?.takeIf { it.isNotEmpty() }?.let {
            events.value = Event.ShowAdvertisement(_advertisementLinkUrl.value)
        }
    }

    fun getEvents(): SingleLiveEvent<Event> = events
    fun setSleepTime(sleepTime: Long) = player.sleepTime.start(sleepTime)
    fun stopSleepTimePressed() = player.sleepTime.stop()
    fun onSleepTimerClicked() {
        // A null isActive value counts as inactive and opens the start dialog.
        if (player.sleepTime.isActive.value == true) events.value = Event.ShowStopSleepTimerDialog
        else events.value = Event.ShowSleepTimerDialog
    }

    fun onMenuClicked() {
        // The navigation event is set before logging, so a failing log call cannot block opening
        // the menu.
        events.value = Event.NavigateToMenu
        try {
            logEventUseCase.execute("openMenu", Bundle())
        } catch (throwable: Throwable) {
            Extensions.throwOrRecord(throwable)
        }
    }

    fun onHistoryClicked() {
        events.value = Event.NavigateToHistory
    }

    fun setInAppReviewAsShown() = setInAppReviewAsShownUseCase.execute()

    fun playDefaultMedia() {
        viewModelScope.launch(Dispatchers.IO) {
            val playable = try {
                // Chain: last history element, then its uid to the full media, then a
                // PlayableItem. A null at any step ends in the thrown exception, which is handled
                // like any other failure and yields null.
                getLastMediaUseCase.execute()?.let { element ->
                    getMediaUseCase.execute(element.uid)?.let {
                        it.toPlayableItem()?.also {
                            logMedia(it)
                        }
                    }
                } ?: throw Exception("No default Media is provided")
            } catch (throwable: Throwable) {
                Extensions.throwOrRecord(throwable)
                null
            }
            // Playback starts only after the playlist has been replaced with the resolved item.
            if (playable != null) {
                player.playlist.set(playable)
                player.play()
            }
        }
    }

    private suspend fun logMedia(playableItem: PlayableItem) {
        try {
            val bundle = Bundle()
            // The analytics title keeps at most 34 characters: a 50-character title becomes its
            // first 34, and a 20-character one stays whole.
            val titleName = playableItem.title.substring(0, Math.min(playableItem.title.length, 34))
            bundle.putString("title", titleName)
            bundle.putString("type", playableItem.type.name)
            logEventUseCase.execute("loadMedia", bundle)
            // Unlike the loadMedia event, this event receives the full, untruncated title.
            logInfonlineEventUseCase.execute(
                TrackingRepository.InfolineEvents.PLAY,
                playableItem.title,
                playableItem.type.name
            )
            // Errors from any of the three tracking calls are caught here, so playDefaultMedia
            // still plays the item when logging fails.
            logBasicMeasurementUseCase.execute(LogBasicMeasurementUseCase.BasicMeasurement.Media(playableItem.id))
        } catch (throwable: Throwable) {
            Extensions.throwOrRecord(throwable)
        }
    }

    private fun logPage() {
        // Runs on IO so the resume callback does not wait for the measurement call.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                logBasicMeasurementUseCase.execute(LogBasicMeasurementUseCase.BasicMeasurement.Page("Player"))
            } catch (throwable: Throwable) {
                Extensions.throwOrRecord(throwable)
            }
        }
    }

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val TAG: String = PlayerViewModel::class.java.name
    }
}
