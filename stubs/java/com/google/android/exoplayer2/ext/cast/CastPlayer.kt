// Stand-in for ExoPlayer's cast extension (extension-cast, not served by any registry): the
// members that the player library calls. A Cast receiver is a device that isn't here, so no cast
// session ever becomes available and the player holds no media.
package com.google.android.exoplayer2.ext.cast

import android.os.Looper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

interface SessionAvailabilityListener {
    fun onCastSessionAvailable()
    fun onCastSessionUnavailable()
}

interface MediaItemConverter {
    fun toMediaItem(mediaQueueItem: MediaQueueItem): MediaItem
    fun toMediaQueueItem(mediaItem: MediaItem): MediaQueueItem
}

class CastPlayer(val castContext: CastContext, val mediaItemConverter: MediaItemConverter) :
    SimpleBasePlayer(Looper.getMainLooper()) {

    private var sessionAvailabilityListener: SessionAvailabilityListener? = null

    /**
     * Always false, and the listener is never called; ExoPlayer's CastPlayer reports and announces
     * cast sessions.
     */
    val isCastSessionAvailable: Boolean get() = false

    fun setSessionAvailabilityListener(listener: SessionAvailabilityListener?) {
        sessionAvailabilityListener = listener
    }

    override fun getState(): State = State.Builder()
        .setAvailableCommands(Player.Commands.EMPTY)
        .setPlaybackState(Player.STATE_IDLE)
        .build()

    override fun handleSetMediaItems(mediaItems: MutableList<MediaItem>, startIndex: Int, startPositionMs: Long): ListenableFuture<*> =
        Futures.immediateVoidFuture()
}
