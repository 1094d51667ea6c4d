/*
 * Listens to an ExoPlayer and turns its callbacks into state on the owning ExoPlayerDMH. It
 * handles stream titles from ICY metadata, the playlist index and metadata on item changes, a
 * timer while non-stream media plays, and a PlaybackStateCompat with allowed actions on each
 * player-state change. All work goes through owner's currentPlayer, mediaSession, queueRepository
 * and mainScope. Many branches split on owner.isAudioStream(), so streams skip the timer and the
 * item-transition coroutine and get only the play/pause action. Playback errors are only reported
 * to Crashlytics, each under its error code's name.
 */
package de.jalriro.library.player

import android.support.v4.media.session.PlaybackStateCompat

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.library.player.utils.CallEverySecond

import kotlinx.coroutines.launch

class PlayerListener(
    private val owner: ExoPlayerDMH
) : Player.Listener {

    /**
     * A single timer instance is shared by onIsPlayingChanged, which starts and ends it, and
     * stopTimer, which lets callers end it from outside.
     */
    private val timer = CallEverySecond()
    /**
     * Holds the last non-empty ICY title. It is updated even while paused and is never cleared by
     * this class.
     */
    var icyTitle: String? = null

    override fun onMetadata(metadata: Metadata) {
        super.onMetadata(metadata)
        // Only the first metadata entry is read, and any entry type other than IcyInfo in slot 0
        // is skipped. An empty Metadata throws, on the index.
        metadata[0].run {
            val info = this as? IcyInfo ?: return@run
            // An empty or null title leaves icyTitle unchanged, so the previous stream title is
            // kept.
            info.title?.run { takeIf { isNotEmpty() } }?.also {
                icyTitle = it
                // A title that arrives while paused is stored but not sent; the session only gets
                // ICY info during playback.
                if (owner.currentPlayer.isPlaying) {
                    owner.mediaSession.sendIcyInfo(it)
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Each listed code is recorded as an Exception whose message is the code's name and whose
        // cause is the original error. Codes not listed fall through to the generic else branch.
        // Nothing here stops, retries or changes the player.
        when (error.errorCode) {
            PlaybackException.ERROR_CODE_UNSPECIFIED -> {
                crashlytics.recordException(Exception("ERROR_CODE_UNSPECIFIED", error))
            }
            PlaybackException.ERROR_CODE_REMOTE_ERROR -> {
                crashlytics.recordException(Exception("ERROR_CODE_REMOTE_ERROR", error))
            }
            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                crashlytics.recordException(Exception("ERROR_CODE_BEHIND_LIVE_WINDOW", error))
            }
            PlaybackException.ERROR_CODE_TIMEOUT -> {
                crashlytics.recordException(Exception("ERROR_CODE_TIMEOUT", error))
            }
            PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK -> {
                crashlytics.recordException(Exception("ERROR_CODE_FAILED_RUNTIME_CHECK", error))
            }

            PlaybackException.ERROR_CODE_IO_UNSPECIFIED -> {
                crashlytics.recordException(Exception("ERROR_CODE_IO_UNSPECIFIED", error))
            }
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                crashlytics.recordException(
                    Exception(
                        "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED",
                        error
                    )
                )
            }
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> {
                crashlytics.recordException(
                    Exception(
                        "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT",
                        error
                    )
                )
            }
            PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE -> {
                crashlytics.recordException(
                    Exception(
                        "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE",
                        error
                    )
                )
            }
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                crashlytics.recordException(Exception("ERROR_CODE_IO_BAD_HTTP_STATUS", error))
            }
            PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> {
                crashlytics.recordException(Exception("ERROR_CODE_IO_FILE_NOT_FOUND", error))
            }
            PlaybackException.ERROR_CODE_IO_NO_PERMISSION -> {
                crashlytics.recordException(Exception("ERROR_CODE_IO_NO_PERMISSION", error))
            }
            PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED -> {
                crashlytics.recordException(
                    Exception(
                        "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED",
                        error
                    )
                )
            }
            PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE -> {
                crashlytics.recordException(
                    Exception(
                        "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE",
                        error
                    )
                )
            }

            PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED -> {
                crashlytics.recordException(
                    Exception(
                        "ERROR_CODE_PARSING_CONTAINER_MALFORMED",
                        error
                    )
                )
            }
            PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED -> {
                crashlytics.recordException(
                    Exception(
                        "ERROR_CODE_PARSING_MANIFEST_MALFORMED",
                        error
                    )
                )
            }
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED -> {
                crashlytics.recordException(
                    Exception(
                        "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED",
                        error
                    )
                )
            }
            PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED -> {
                crashlytics.recordException(
                    Exception(
                        "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED",
                        error
                    )
                )
            }

            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> {
                crashlytics.recordException(Exception("ERROR_CODE_DECODER_INIT_FAILED", error))
            }
            PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED -> {
                crashlytics.recordException(Exception("ERROR_CODE_DECODER_QUERY_FAILED", error))
            }
            PlaybackException.ERROR_CODE_DECODING_FAILED -> {
                crashlytics.recordException(Exception("ERROR_CODE_DECODING_FAILED", error))
            }
            PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES -> {
                crashlytics.recordException(
                    Exception(
                        "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES",
                        error
                    )
                )
            }
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED -> {
                crashlytics.recordException(
                    Exception(
                        "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED",
                        error
                    )
                )
            }

            PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED -> {
                crashlytics.recordException(
                    Exception(
                        "ERROR_CODE_AUDIO_TRACK_INIT_FAILED",
                        error
                    )
                )
            }
            PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED -> {
                crashlytics.recordException(
                    Exception(
                        "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED",
                        error
                    )
                )
            }

            PlaybackException.ERROR_CODE_DRM_UNSPECIFIED -> {
                crashlytics.recordException(Exception("ERROR_CODE_DRM_UNSPECIFIED", error))
            }
            PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED -> {
                crashlytics.recordException(Exception("ERROR_CODE_DRM_SCHEME_UNSUPPORTED", error))
            }
            PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED -> {
                crashlytics.recordException(Exception("ERROR_CODE_DRM_PROVISIONING_FAILED", error))
            }
            PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR -> {
                crashlytics.recordException(Exception("ERROR_CODE_DRM_CONTENT_ERROR", error))
            }
            PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED -> {
                crashlytics.recordException(
                    Exception(
                        "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED",
                        error
                    )
                )
            }
            PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION -> {
                crashlytics.recordException(Exception("ERROR_CODE_DRM_DISALLOWED_OPERATION", error))
            }
            PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR -> {
                crashlytics.recordException(Exception("ERROR_CODE_DRM_SYSTEM_ERROR", error))
            }
            PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED -> {
                crashlytics.recordException(Exception("ERROR_CODE_DRM_DEVICE_REVOKED", error))
            }
            PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED -> {
                crashlytics.recordException(Exception("ERROR_CODE_DRM_LICENSE_EXPIRED", error))
            }

            else -> crashlytics.recordException(Exception("", error))
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // The log line is written before the null check, so transitions with a null item also
        // appear in the Crashlytics log.
        FirebaseCrashlytics.getInstance().log("player::onMediaItemTransition | mediaItem:$mediaItem reason:$reason")
        mediaItem?.also {
            owner.run {
                // setIndex has to run first, because the index sent to the session is read back
                // through getIndex rather than taken from the player directly.
                queueRepository.setIndex(currentPlayer.currentWindowIndex)
                mediaSession.sendPlaylistIndex(queueRepository.getIndex())
                setMetadata()
                // For streams, the transition ends after the index and metadata update; the
                // coroutine is launched on mainScope only for non-stream items.
                if (!isAudioStream()) {
                    mainScope.launch(block = PlayerListenerOnMediaItemTransition(owner))
                }
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // The playing flag is saved before the stream check, so streams persist it too even though
        // they never touch the timer.
        owner.queueRepository.saveIsPlaying(isPlaying)
        if (owner.isAudioStream()) return
        if (isPlaying) {
            // Starting on play and ending on pause keeps the timer running only while non-stream
            // media is actually playing.
            timer.start(action = PlayerListenerOnIsPlayingChanged(owner))
        } else {
            timer.end()
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Maps ExoPlayer states to session states. IDLE becomes STOPPED and BUFFERING stays
        // BUFFERING. READY becomes PLAYING if the player is playing, otherwise STOPPED for streams
        // and PAUSED for other media. ENDED becomes NONE. Any other value throws
        // IllegalStateException before the session state is touched.
        val currentPlaybackState: Int = when (playbackState) {
            ExoPlayer.STATE_IDLE -> {
                FirebaseCrashlytics.getInstance().setCustomKey("PlayingState", "STATE_IDLE")
                FirebaseCrashlytics.getInstance().log("STATE_IDLE")
                PlaybackStateCompat.STATE_STOPPED
            }
            ExoPlayer.STATE_BUFFERING -> {
                FirebaseCrashlytics.getInstance().setCustomKey("PlayingState", "STATE_BUFFERING")
                FirebaseCrashlytics.getInstance().log("STATE_BUFFERING")
                PlaybackStateCompat.STATE_BUFFERING
            }
            ExoPlayer.STATE_READY -> {
                // setMetadata and the coroutine launch run on every READY callback, before the
                // play/pause branch chooses the notification.
                owner.setMetadata()
                owner.mainScope.launch(block = PlayerListenerOnPlayerStateChanged(owner))
                when (owner.currentPlayer.isPlaying) {
                    true -> {
                        FirebaseCrashlytics.getInstance().setCustomKey("PlayingState", "STATE_READY_PLAY")
                        FirebaseCrashlytics.getInstance().log("STATE_READY_PLAY")
                        owner.updateNotificationForPlay()
                        PlaybackStateCompat.STATE_PLAYING
                    }
                    false -> {
                        // A stream that is ready but not playing is reported as stopped rather
                        // than paused, and it gets the stop notification.
                        when (owner.isAudioStream()) {
                            true -> {
                                FirebaseCrashlytics.getInstance().setCustomKey("PlayingState", "STATE_READY_STOP")
                                FirebaseCrashlytics.getInstance().log("STATE_READY_STOP")
                                owner.updateNotificationForStop()
                                PlaybackStateCompat.STATE_STOPPED
                            }
                            false -> {
                                FirebaseCrashlytics.getInstance().setCustomKey("PlayingState", "STATE_READY_PAUSE")
                                FirebaseCrashlytics.getInstance().log("STATE_READY_PAUSE")
                                owner.updateNotificationForPause()
                                PlaybackStateCompat.STATE_PAUSED
                            }
                        }
                    }
                }
            }
            ExoPlayer.STATE_ENDED -> {
                FirebaseCrashlytics.getInstance().setCustomKey("PlayingState", "STATE_ENDED")
                FirebaseCrashlytics.getInstance().log("STATE_ENDED")
                // The notification is updated only when the controller has metadata. If it does
                // not, an exception is recorded and no notification update happens. STATE_NONE is
                // still returned in both cases.
                owner.mediaSession.controller.metadata?.let {
                    when (owner.isAudioStream()) {
                        true -> owner.updateNotificationForStop()
                        false -> owner.updateNotificationForPause()
                    }
                } ?: run {
                    FirebaseCrashlytics.getInstance().recordException(Exception("mediaSession.controller.metadata is null"))
                }
                PlaybackStateCompat.STATE_NONE
            }
            else -> throw IllegalStateException()
        }
        // Position and speed are sampled from currentPlayer at the moment of this callback, so
        // controllers extrapolate progress from these values until the next state change.
        owner.mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder().setState(
                currentPlaybackState,
                owner.currentPlayer.contentPosition,
                owner.currentPlayer.playbackParameters.speed
            ).run {
                // Streams can only be toggled, other media can also be skipped
                owner.takeIf { owner.isAudioStream() }?.also {
                    setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE)

                } ?: run {
                    // Reached only when takeIf yields null, that is, when isAudioStream() is
                    // false. The also block returns owner, which is never null, so the two
                    // setActions calls never both run.
                    setActions(
                        PlaybackStateCompat.ACTION_PLAY_PAUSE or
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                                PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    )
                }
                // build() is the last expression of run, so the built state, not the builder, is
                // what setPlaybackState receives.
                build()
            }
        )
    }

    /**
     * Ends the same timer that onIsPlayingChanged starts, without changing any saved playing
     * state.
     */
    fun stopTimer() {
        timer.end()
    }
}
