/*
 * Translates media-session commands from controllers and hardware buttons into actions on the
 * wrapped player, its queue repository and its settings. Custom actions seek, report state back
 * through the session, run a sleep timer, change autoplay and buffer size, and rebuild or trim the
 * playlist. onPlay re-prepares an idle player from the stored queue and index. Cast and local
 * playback share the command handling but load media differently: the cast player takes media
 * items, while the local player takes media sources together with the playlist. The three
 * sleep-timer fields are internal, and SleepCountDownTimer is constructed with this callback.
 */
package de.jalriro.library.player

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent
import com.google.android.exoplayer2.Player
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalriro.library.player.model.PlayableItem
import de.jalriro.library.player.utils.Extensions.toMediaItem
import de.jalriro.library.player.utils.Extensions.toMediaMetadata
import de.jalriro.library.player.utils.Extensions.toMediaQueueItem
import de.jalriro.library.player.utils.Extensions.toMediaSource

class MediaSessionCallback(private val exoPlayer: ExoPlayerDMH) : MediaSessionCompat.Callback() {
    /**
     * Set by "start sleep time" and cleared by "stop sleep time"; it is reported to the session on
     * each change and on ACTION_GET_SLEEP_TIME.
     */
    internal var isSleepTimeActive = false
    internal var countDownTimer: CountDownTimer? = null
    /**
     * In milliseconds, and only read here when answering ACTION_GET_SLEEP_TIME; this class never
     * assigns it after initialisation.
     */
    internal var remainingSleepTime: Long = 0

    override fun onRemoveQueueItem(description: MediaDescriptionCompat?) {
        super.onRemoveQueueItem(description)
    }

    /**
     * Action names are matched exactly, and unknown ones are ignored. Actions that take arguments
     * force-unwrap extras, so a call without a bundle throws.
     */
    override fun onCustomAction(action: String, extras: Bundle?) {
        when (action) {
            "ACTION_PLUS" -> {
                // Going through onSeekTo saves the position first. For example, at 95 000 ms the
                // target becomes 125 000 ms.
                onSeekTo(exoPlayer.currentPlayer.currentPosition + 30000)
            }
            "ACTION_MINUS" -> {
                // Near the start the target is negative (4 000 − 10 000 = −6 000) and is passed on
                // as is.
                onSeekTo(exoPlayer.currentPlayer.currentPosition - 10000)
            }
            "ACTION_POSITION_PERCENT" -> {
                // Multiplying before dividing keeps Long precision. For example, a duration of 200
                // 000 ms at 25 gives 200 000 * 25 / 100 = 50 000 ms.
                onSeekTo(
                    exoPlayer.currentPlayer.duration * extras!!.getInt("ARG_POSITION_PERCENT") / 100
                )
            }
            "ACTION_GET_SLEEP_TIME" -> {
                // Despite its name, this action sends a whole state snapshot: sleep timer, queue
                // ids and index, autoplay and buffer size.
                exoPlayer.mediaSession.sendRemainingSleepTime(remainingSleepTime)
                exoPlayer.mediaSession.sendIsSleepTimeActive(isSleepTimeActive)
                exoPlayer.mediaSession.sendPlaylistMediaIds(exoPlayer.queueRepository.getAll()
                    .map { pi -> pi.id })
                exoPlayer.mediaSession.sendPlaylistIndex(exoPlayer.queueRepository.index)
                exoPlayer.mediaSession.sendIsAutoplay(exoPlayer.settingsRepository.isAutoplayActivated())
                exoPlayer.mediaSession.sendBufferSize(exoPlayer.settingsRepository.bufferSize)
                // The stream title and buffered position are sent only while playing. The title is
                // sent only for audio streams, and only once the listener holds one.
                if(exoPlayer.currentPlayer.isPlaying) {
                    if(exoPlayer.mediaSession.isAudioStream()) {
                        val icyTitle = exoPlayer.playerListener.icyTitle
                        if(icyTitle != null) {
                            exoPlayer.mediaSession.sendIcyInfo(
                                icyTitle
                            )
                        }
                    }
                    exoPlayer.mediaSession.sendBufferPosition(exoPlayer.currentPlayer.bufferedPosition)
                }
            }
            "start sleep time" -> {
                isSleepTimeActive = true
                exoPlayer.mediaSession.sendIsSleepTimeActive(isSleepTimeActive)
                // Milliseconds read from extras; a missing key yields 0.
                val totalTime = extras!!.getLong("ARG_SLEEP_TIME_MS")
                // A second start cancels the earlier timer before replacing the reference.
                countDownTimer?.cancel()
                countDownTimer = SleepCountDownTimer(this, exoPlayer, totalTime)
                countDownTimer!!.start()
            }
            "stop sleep time" -> {
                // Cancelling a null timer does nothing; the flag is cleared and reported either
                // way.
                countDownTimer?.cancel()
                isSleepTimeActive = false
                exoPlayer.mediaSession.sendIsSleepTimeActive(isSleepTimeActive)
            }
            "ACTION_SET_AUTOPLAY" -> {
                val settingsRepo = exoPlayer.settingsRepository
                settingsRepo.setAutoplay(extras!!.getBoolean("ARG_IS_AUTOPLAY_ENABLED"))
                // The reply reads the setting back from the repository rather than echoing the
                // request.
                exoPlayer.mediaSession.sendIsAutoplay(exoPlayer.settingsRepository.isAutoplayActivated())
            }
            "ACTION_UPDATE_BUFFER_SIZE" -> {
                val bufferSize = extras!!.getInt("ARG_BUFFER_SIZE")
                // The size is applied to the player first and then persisted, and the reply reads
                // the stored value.
                exoPlayer.updateBufferSize(bufferSize)
                exoPlayer.settingsRepository.setBufferSize(bufferSize)
                exoPlayer.mediaSession.sendBufferSize(exoPlayer.settingsRepository.bufferSize)
            }
            "ACTION_PLAYLIST_REMOVE" -> {
                val mediaId = extras!!.getString("ARG_PLAYLIST_REMOVE")!!
                // The repository entry is still present when the second lookup runs, so both
                // removals use the same index.
                exoPlayer.playlist.removeMediaSource(exoPlayer.queueRepository.getIndexById(mediaId))
                exoPlayer.queueRepository.remove(exoPlayer.queueRepository.getIndexById(mediaId))
            }
            "ACTION_CLEAR_PLAYLIST" -> {
                // Empties the active player, the local playlist and the queue repository, in that
                // order.
                exoPlayer.currentPlayer.clearMediaItems()
                exoPlayer.playlist.clear()
                exoPlayer.queueRepository.clear()
            }
            "ACTION_SET_MEDIAS" -> {
                // The queue is replaced as a whole, not appended to.
                exoPlayer.queueRepository.clear()

                val items = extras!!.getParcelableArrayList<PlayableItem>("ARG_PLAYABLE_ITEMS")!!
                exoPlayer.queueRepository.add(items)
                FirebaseCrashlytics.getInstance().setCustomKey("OnPlaylist", items.map { item -> item.id }.toString())
                // The cast path stops the listener's timer, loads the items as media items,
                // refreshes metadata and returns, so the local player is left untouched.
                if (exoPlayer.currentPlayer == exoPlayer.castPlayer) {
                    exoPlayer.playerListener.stopTimer()
                    FirebaseCrashlytics.getInstance().log("player::ACTION_SET_MEDIAS | CAST_PLAYER::prepare")
                    exoPlayer.castPlayer!!.setMediaItems(
                        items.map { item -> item.toMediaMetadata().toMediaQueueItem().toMediaItem() }
                    )
                    exoPlayer.setMetadata()
                    return
                }
                FirebaseCrashlytics.getInstance().log("player::ACTION_SET_MEDIAS | PLAYER::prepare")
                // Loads into exoPlayer.player rather than currentPlayer, starting at the first
                // item at position 0.
                exoPlayer.setMediaSources(
                    exoPlayer.player,
                    exoPlayer.playlist,
                    items.map { item -> item.toMediaMetadata().toMediaSource(exoPlayer.context) },
                    0,
                    0L
                )
            }
        }
    }

    override fun onPlay() {
        FirebaseCrashlytics.getInstance().log("player::onPlay")
        // Set before preparing, so a freshly prepared queue starts playing on its own.
        exoPlayer.currentPlayer.playWhenReady = true
        // An idle player is rebuilt from the stored queue at the saved index, from position 0. If
        // the queue is empty, it stays idle.
        if (exoPlayer.currentPlayer.playbackState == Player.STATE_IDLE) {
            if(exoPlayer.currentPlayer == exoPlayer.castPlayer) {
                val playableItems = exoPlayer.queueRepository.getAll()
                if (playableItems.isNotEmpty()) {
                    FirebaseCrashlytics.getInstance().log("player::onPlay | CAST_PLAYER::prepare")
                    exoPlayer.castPlayer!!.setMediaItems(
                        playableItems.map { item -> item.toMediaMetadata().toMediaQueueItem().toMediaItem() },
                        exoPlayer.queueRepository.index,
                        0L
                    )
                }
            } else {
                val playableItems = exoPlayer.queueRepository.getAll()
                if (playableItems.isNotEmpty()) {
                    FirebaseCrashlytics.getInstance().log("player::onPlay | PLAYER::prepare")
                    exoPlayer.setMediaSources(
                        exoPlayer.player,
                        exoPlayer.playlist,
                        playableItems.map { pi -> pi.toMediaMetadata().toMediaSource(exoPlayer.context) },
                        exoPlayer.queueRepository.index,
                        0L
                    )
                }
            }
        } else if (!exoPlayer.currentPlayer.hasNextWindow() && exoPlayer.isCurrentMediaEnded()) {
            // Reached when the last item has finished, so play restarts it from the beginning.
            exoPlayer.currentPlayer.seekTo(0)
        }
    }

    override fun onPause() {
        exoPlayer.currentPlayer.pause()
    }

    override fun onStop() {
        // Stop only pauses, keeping the loaded media and position.
        exoPlayer.currentPlayer.pause()
    }

    override fun onSkipToQueueItem(id: Long) {
        // The queue id is used directly as the window index.
        exoPlayer.currentPlayer.seekToDefaultPosition(id.toInt())
    }

    override fun onSeekTo(pos: Long) {
        // Saving before seeking records where playback was left, not where it jumps to.
        exoPlayer.savePosition()
        exoPlayer.currentPlayer.seekTo(pos)
    }

    override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
        // Only key-down events are handled, so one press acts once. Intents without a key event do
        // nothing.
        mediaButtonEvent.extras?.getParcelable<KeyEvent>(Intent.EXTRA_KEY_EVENT)?.takeIf {
            it.action == KeyEvent.ACTION_DOWN
        }?.let { event ->
            when (event.keyCode) {
                KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    onMediaPlayPause()
                }
                KeyEvent.KEYCODE_MEDIA_PLAY -> {
                    onPlay()
                }
                // Next and fast forward both jump ahead instead of switching tracks
                KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                    // Same offsets as ACTION_PLUS and ACTION_MINUS.
                    onSeekTo(exoPlayer.currentPlayer.currentPosition + 30000)
                }
                // Previous and rewind both jump back instead of switching tracks
                KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_MEDIA_REWIND -> {
                    onSeekTo(exoPlayer.currentPlayer.currentPosition - 10000)
                }
                KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                    // Both branches end in pause() here; the split keeps streams on the stop path.
                    if (exoPlayer.isAudioStream()) onStop() else onPause()
                }
                KeyEvent.KEYCODE_MEDIA_STOP -> {
                    onStop()
                }
                else -> {

                }
            }
        }
        // Always reports the event as handled, including ignored keys.
        return true
    }

    private fun onMediaPlayPause() {
        // The toggle follows isPlaying, so a player that is buffering with playWhenReady set
        // counts as not playing and gets onPlay.
        if (exoPlayer.currentPlayer.isPlaying) {
            if (exoPlayer.isAudioStream()) {
                onStop()
            } else {
                onPause()
            }
        } else {
            onPlay()
        }
    }
}
