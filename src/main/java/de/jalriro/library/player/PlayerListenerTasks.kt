package de.jalriro.library.player

import kotlinx.coroutines.CoroutineScope

/**
 * A new item plays: its duration is recorded.
 */
class PlayerListenerOnMediaItemTransition(private val owner: ExoPlayerDMH) : suspend (CoroutineScope) -> Unit {
    /**
     * This listener and the state-change one run the same PlayerStateChangeTask.
     */
    override suspend fun invoke(scope: CoroutineScope) = PlayerStateChangeTask(owner).run()
}

/**
 * The player became ready: the duration of the current item is recorded.
 */
class PlayerListenerOnPlayerStateChanged(private val owner: ExoPlayerDMH) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PlayerStateChangeTask(owner).run()
}

/**
 * Each second while an item (not a live stream) plays: its position is saved and the buffer told.
 */
class PlayerListenerOnIsPlayingChanged(private val owner: ExoPlayerDMH) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The position is saved first, then the buffered position is sent on the session.
        owner.savePosition()
        owner.mediaSession.sendBufferPosition(owner.currentPlayer.bufferedPosition)
    }
}
