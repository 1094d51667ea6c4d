/*
 * Creates a media session that, on construction, declares queue-command handling and installs two
 * pending intents: one for media buttons and one for the session activity. Its send methods push
 * player state to connected controllers as named session events, each carrying a single-key
 * bundle. Its two readers take the current item's id and type from the controller's metadata. When
 * that metadata is missing, they record a non-fatal exception to Crashlytics and return null or
 * false instead of throwing.
 */
package de.jalriro.library.player

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat

import androidx.core.os.bundleOf
import androidx.media.session.MediaButtonReceiver

import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.library.player.model.MediaType

class MediaSessionDMH(

    context: Context,
    tag: String

) : MediaSessionCompat(context, tag) {

    init {
        // setFlags replaces the flag set, so FLAG_HANDLES_QUEUE_COMMANDS is the only flag this
        // session declares.
        setFlags(FLAG_HANDLES_QUEUE_COMMANDS)

        setMediaButtonReceiver(
            Intent(Intent.ACTION_MEDIA_BUTTON).run {
                // The explicit class sends the broadcast to androidx's MediaButtonReceiver rather
                // than to any receiver that merely matches ACTION_MEDIA_BUTTON.
                setClass(context, MediaButtonReceiver::class.java)
                // FLAG_IMMUTABLE only exists from API 23, so older devices fall back to
                // FLAG_UPDATE_CURRENT; both branches use request code 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getBroadcast(
                        context, 0, this, PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getBroadcast(
                        context, 0, this, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            }
        )

        setSessionActivity(
            Intent().run {
                // The intent has no component, only an action equal to the package name, so it can
                // only resolve to an activity whose intent filter declares that action.
                action = context.packageName
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(
                        context,
                        0,
                        this,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                } else {
                    PendingIntent.getActivity(
                        context,
                        0,
                        this,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            }
        )
    }

    /**
     * Every send method here posts one session event with one bundle key. A controller has to
     * match both the event name and the key strings exactly, because they are literals.
     */
    fun sendRemainingSleepTime(remainingTime: Long) {
        sendSessionEvent(
            "EVENT_REMAINING_SLEEP_TIME",
            bundleOf(
                "ARG_SLEEP_TIME_REMAINING_TIME" to remainingTime
            )
        )
    }

    fun sendIsSleepTimeActive(isActive: Boolean) {
        sendSessionEvent(
            "EVENT_IS_SLEEP_TIME_ACTIVE",
            bundleOf(
                "ARG_SLEEP_TIME_ACTIVE" to isActive
            )
        )
    }

    fun sendIsAutoplay(isActive: Boolean) {
        sendSessionEvent(
            "EVENT_IS_AUTOPLAY",
            bundleOf(
                "ARG_IS_AUTOPLAY_ENABLED" to isActive
            )
        )
    }

    fun sendBufferSize(bufferSize: Int) {
        sendSessionEvent(
            "EVENT_BUFFER_SIZE",
            bundleOf("ARG_BUFFER_SIZE" to bufferSize)
        )
    }

    fun sendPlaylistMediaIds(mediaIds: List<String>) {
        sendSessionEvent(
            "EVENT_PLAYLIST_MEDIA_IDS",
            bundleOf("ARG_PLAYLIST_MEDIA_IDS" to mediaIds)
        )
    }

    fun sendPlaylistIndex(index: Int) {
        sendSessionEvent(
            "EVENT_PLAYLIST_INDEX",
            bundleOf("ARG_PLAYLIST_INDEX" to index)
        )
    }

    fun sendBufferPosition(position: Long) {
        sendSessionEvent(
            "EVENT_GET_BUFFER",
            bundleOf("ARG_PLAYBACK_BUFFER" to position)
        )
    }

    fun sendIcyInfo(icyInfo: String) {
        sendSessionEvent(
            "EVENT_GET_ICY_INFO",
            bundleOf("ARG_ICY_INFO" to icyInfo)
        )
    }

    /**
     * Returns the media id, or null. If metadata is null, both exceptions are recorded, because
     * the second check also sees null through the safe calls. If metadata exists but lacks the id,
     * only the second exception is recorded.
     */
    fun getMediaId(): String? {
        var mediaId: String? = null
        controller.metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.also {
            mediaId = it
        } ?: run {
            if (controller.metadata == null) {
                FirebaseCrashlytics.getInstance().recordException(Exception("getMediaId | metadata is null"))
            }

            if (controller.metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == null) {
                FirebaseCrashlytics.getInstance().recordException(Exception("getMediaId | METADATA_KEY_MEDIA_ID is null"))
            }
        }
        return mediaId
    }

    fun isAudioStream(): Boolean {
        // METADATA_KEY_TYPE must hold the exact name of a MediaType constant; valueOf throws
        // IllegalArgumentException for any other string, and nothing here catches it.
        var isAudioStream = controller.metadata?.getString("METADATA_KEY_TYPE")?.let {
            MediaType.valueOf(it) == MediaType.TYPE_AUDIO_STREAM
        }
        if (isAudioStream == null) {
            if (controller.metadata == null) {
                FirebaseCrashlytics.getInstance().recordException(Exception("isAudioStream | metadata is null"))
            } else {
                if (controller.metadata?.getString("METADATA_KEY_TYPE") == null) {
                    FirebaseCrashlytics.getInstance().recordException(Exception("isAudioStream | METADATA_KEY_TYPE is null"))
                }
            }
            // A missing metadata object or a missing type key counts as not a stream, after the
            // cause is recorded.
            isAudioStream = false
        }
        return isAudioStream
    }
}
