/*
 * Exposes the playback service as commands plus LiveData values, all held on the main looper.
 * Every command goes through send, which posts to the main-thread handler. There it runs on the
 * current controller, or it waits in pending until onConnected replays it. The controller callback
 * copies the session's metadata, playback state and custom events into the MutableLiveData fields,
 * which the playlist, info, sleepTime and settings objects then expose read-only. Progress and
 * duration are read from MediaInfoRepository instead, through mediaInfo, which re-reads on
 * preference changes. connect must run before any queued command reaches the service.
 */
package de.jalriro.library.player

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import de.jalriro.library.player.datasources.room.model.ProgressState
import de.jalriro.library.player.model.PlayableItem
import de.jalriro.library.player.repositories.MediaInfoRepository
import de.jalriro.library.player.utils.Extensions.toPlayableItem

/**
 * The app's side of the player: it reaches the playback service through a media browser, sends
 * its commands to the service's media session and follows the session's state and events.
 * Commands given before the connection stands wait for it; while connected it asks the session
 * for its state once a second.
 */
class DmhPlayerImpl(private val context: Context) : DmhPlayer {
    /**
     * Every read and write of controller and pending happens in a runnable posted here, and the
     * controller callback is registered on it too, so this state needs no lock.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val mediaInfoRepository = MediaInfoRepository(context)
    private var controller: MediaControllerCompat? = null
    /**
     * Commands posted while controller is null, kept in call order; onConnected runs them once
     * against the new controller and then empties the list.
     */
    private val pending = mutableListOf<(MediaControllerCompat) -> Unit>()

    private val playableItem = MutableLiveData<PlayableItem>()
    private val playbackState = MutableLiveData<PlaybackStateCompat>()
    private val buffer = MutableLiveData<Long>()
    private val icyMetadataTitle = MutableLiveData<String>()
    private val ids = MutableLiveData<List<String>>()
    private val countdown = MutableLiveData<Long>()
    private val sleepTimeActive = MutableLiveData<Boolean>()
    private val bufferSize = MutableLiveData<Int>()
    private val autoplay = MutableLiveData<Boolean>()

    private val poll = object : Runnable {
        override fun run() {
            // With no controller the elvis returns before rescheduling, so the loop ends itself;
            // disconnect also removes it.
            controller?.transportControls?.sendCustomAction("ACTION_GET_SLEEP_TIME", null) ?: return
            handler.postDelayed(this, 1000)
        }
    }

    private val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            // Metadata without the type key is skipped, so playableItem keeps its previous item
            // instead of being overwritten.
            metadata?.takeIf { it.getString(PlayableItem.METADATA_KEY_TYPE) != null }?.let { playableItem.value = it.toPlayableItem() }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            state?.let { playbackState.value = it }
        }

        override fun onSessionEvent(event: String, extras: Bundle?) {
            // An event without extras is dropped whatever its name, and names not listed below are
            // ignored.
            val args = extras ?: return
            when (event) {
                "EVENT_REMAINING_SLEEP_TIME" -> countdown.value = args.getLong("ARG_SLEEP_TIME_REMAINING_TIME")
                "EVENT_IS_SLEEP_TIME_ACTIVE" -> sleepTimeActive.value = args.getBoolean("ARG_SLEEP_TIME_ACTIVE")
                "EVENT_IS_AUTOPLAY" -> autoplay.value = args.getBoolean("ARG_IS_AUTOPLAY_ENABLED")
                "EVENT_BUFFER_SIZE" -> bufferSize.value = args.getInt("ARG_BUFFER_SIZE")
                "EVENT_PLAYLIST_MEDIA_IDS" -> ids.value = args.getStringArrayList("ARG_PLAYLIST_MEDIA_IDS").orEmpty()
                "EVENT_GET_BUFFER" -> buffer.value = args.getLong("ARG_PLAYBACK_BUFFER")
                "EVENT_GET_ICY_INFO" -> icyMetadataTitle.value = args.getString("ARG_ICY_INFO")
            }
        }
    }

    /**
     * Lazy, so the callback can reach mediaBrowser.sessionToken and the browser is first built
     * inside the posted connect runnable.
     */
    private val mediaBrowser: MediaBrowserCompat by lazy {
        MediaBrowserCompat(context, ComponentName(context, StreamingService::class.java), object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                val connected = MediaControllerCompat(context, mediaBrowser.sessionToken)
                // The callback is registered before the current values are read, so a change
                // arriving in between still reaches the LiveData.
                connected.registerCallback(controllerCallback, handler)
                // The callback only reports changes, so the session's present metadata and state
                // are pushed once by hand.
                controllerCallback.onMetadataChanged(connected.metadata)
                controllerCallback.onPlaybackStateChanged(connected.playbackState)
                // Set before the queue is replayed, so any send from now on runs directly instead
                // of landing in pending.
                controller = connected
                pending.forEach { it(connected) }
                pending.clear()
                handler.post(poll)
            }
        }, null)
    }

    private fun send(command: (MediaControllerCompat) -> Unit) {
        // Posted even when connected, so a direct command never overtakes earlier queued ones.
        // Example: play() before the connection exists leaves pending = [play], and onConnected
        // then runs it.
        handler.post { controller?.let(command) ?: pending.add(command) }
    }

    private fun sendCustomAction(action: String, extras: Bundle? = null) = send {
        it.transportControls.sendCustomAction(action, extras)
    }

    override fun connect() {
        // MediaBrowserCompat throws when connect is called while a connection is still being set
        // up (isConnected is still false then); runCatching drops that.
        handler.post { if (!mediaBrowser.isConnected) runCatching { mediaBrowser.connect() } }
    }

    override fun disconnect() {
        handler.post {
            // Unregistering stops further events from reaching the LiveData, which keep their last
            // values.
            controller?.unregisterCallback(controllerCallback)
            controller = null
            handler.removeCallbacks(poll)
            mediaBrowser.disconnect()
        }
    }

    override fun plus() = sendCustomAction("ACTION_PLUS")
    override fun minus() = sendCustomAction("ACTION_MINUS")
    override fun play() = send { it.transportControls.play() }
    override fun pause() = send { it.transportControls.pause() }
    override fun stop() = send { it.transportControls.stop() }

    /**
     * The state is read when the command runs, not when toggle is called. No state, or any state
     * other than playing, leads to play.
     */
    override fun toggle() = send {
        if (it.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) it.transportControls.pause()
        else it.transportControls.play()
    }

    /**
     * The argument type picks the overload: setPosition(50) sends a percent action to the service,
     * and setPosition(3000L) seeks to 3 s.
     */
    override fun setPosition(percent: Int) = sendCustomAction("ACTION_POSITION_PERCENT", bundleOf("ARG_POSITION_PERCENT" to percent))
    override fun setPosition(milliseconds: Long) = send { it.transportControls.seekTo(milliseconds) }
    override fun setIndex(index: Int) = send { it.transportControls.skipToQueueItem(index.toLong()) }

    override val playlist = object : DmhPlayer.Playlist {
        override fun set(playableItem: PlayableItem) = set(listOf(playableItem))

        override fun set(playableItems: List<PlayableItem>) {
            // putParcelableArrayList takes an ArrayList, so the list is copied into one.
            sendCustomAction("ACTION_SET_MEDIAS", Bundle().apply { putParcelableArrayList("ARG_PLAYABLE_ITEMS", ArrayList(playableItems)) })
        }

        override val ids: LiveData<List<String>> = this@DmhPlayerImpl.ids
        override fun remove(mediaId: String) = sendCustomAction("ACTION_PLAYLIST_REMOVE", bundleOf("ARG_PLAYLIST_REMOVE" to mediaId))
        // indexOf gives -1 while the media is not in the playlist, and the map only runs while
        // observed.
        override fun getIndex(mediaId: String): LiveData<Int> = Transformations.map(ids) { it.indexOf(mediaId) }
        // Re-read only when this media's progress key changes. A missing duration reads as 0.
        override fun getProgress(mediaId: String): LiveData<Long> = mediaInfo(MediaInfoRepository.progressKey(mediaId)) { mediaInfoRepository.getProgress(mediaId) }
        override fun getDuration(mediaId: String): LiveData<Long> = mediaInfo(MediaInfoRepository.durationKey(mediaId)) { mediaInfoRepository.getDuration(mediaId) ?: 0L }
        override fun exist(mediaId: String): LiveData<Boolean> = Transformations.map(ids) { it.contains(mediaId) }
        override fun clear() = sendCustomAction("ACTION_CLEAR_PLAYLIST")
    }

    override val info = object : DmhPlayer.Info {
        override val playableItem: LiveData<PlayableItem> = this@DmhPlayerImpl.playableItem
        override val playbackState: LiveData<PlaybackStateCompat> = this@DmhPlayerImpl.playbackState
        // Only STATE_PLAYING counts; buffering, paused and stopped all map to false.
        override val isPlaying: LiveData<Boolean> = Transformations.map(playbackState) { it.state == PlaybackStateCompat.STATE_PLAYING }
        override val buffer: LiveData<Long> = this@DmhPlayerImpl.buffer
        override val icyMetadataTitle: LiveData<String> = this@DmhPlayerImpl.icyMetadataTitle
    }

    override val sleepTime = object : DmhPlayer.SleepTime {
        override fun start(milliseconds: Long) = sendCustomAction("start sleep time", bundleOf("ARG_SLEEP_TIME_MS" to milliseconds))
        override fun stop() = sendCustomAction("stop sleep time")
        override val countdown: LiveData<Long> = this@DmhPlayerImpl.countdown
        override val isActive: LiveData<Boolean> = sleepTimeActive
    }

    override val settings = object : DmhPlayer.Settings {
        override fun setAutoplay(isEnabled: Boolean) = sendCustomAction("ACTION_SET_AUTOPLAY", bundleOf("ARG_IS_AUTOPLAY_ENABLED" to isEnabled))
        override fun setBufferSize(bufferSize: Int) = sendCustomAction("ACTION_UPDATE_BUFFER_SIZE", bundleOf("ARG_BUFFER_SIZE" to bufferSize))
        override val bufferSize: LiveData<Int> = this@DmhPlayerImpl.bufferSize
        override val isAutoplay: LiveData<Boolean> = autoplay
    }

    override fun getMedia(id: String): DmhPlayer.Media = object : DmhPlayer.Media {
        // Both methods write the repository directly on the caller's thread, not through the
        // session. Listened means progress equals the given duration; not listened means progress
        // 0.
        override fun setAsListened(duration: Long) {
            mediaInfoRepository.createMediaInfo(id, duration)
            mediaInfoRepository.setProgress(id, duration)
        }

        override fun setAsNotListened(duration: Long) {
            mediaInfoRepository.createMediaInfo(id, duration)
            mediaInfoRepository.setProgress(id, 0)
        }

        override suspend fun getProgressState() = progressState()
        override val isPlaying: LiveData<Boolean> =
            Transformations.switchMap(playableItem) { item -> Transformations.map(playbackState) { item.id == id && it.state == PlaybackStateCompat.STATE_PLAYING } }
        // A null key makes any preference change re-read both progress and duration.
        override val progressStateLive: LiveData<ProgressState> = mediaInfo(null) { progressState() }

        private fun progressState() = ProgressState(mediaInfoRepository.getProgress(id), mediaInfoRepository.getDuration(id) ?: 0L)
    }

    /**
     * A value of the media infos, again on each change of its key (of any key, where key is null).
     */
    private fun <T> mediaInfo(key: String?, read: () -> T): LiveData<T> = object : LiveData<T>(),
        SharedPreferences.OnSharedPreferenceChangeListener {
        // Reads at once when the first observer arrives. The listener exists only while observed,
        // and changes made while inactive are caught by this re-read.
        override fun onActive() {
            value = read()
            mediaInfoRepository.preferences.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onInactive() = mediaInfoRepository.preferences.unregisterOnSharedPreferenceChangeListener(this)

        override fun onSharedPreferenceChanged(preferences: SharedPreferences, changed: String?) {
            // With a specific key, a change reported with a null key does not match, so only the
            // watch-all form re-reads on it.
            if (key == null || changed == key) value = read()
        }
    }
}
