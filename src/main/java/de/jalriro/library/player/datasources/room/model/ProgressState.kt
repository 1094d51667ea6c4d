package de.jalriro.library.player.datasources.room.model

/**
 * How far a media has been listened to: its saved position against its known duration.
 */
data class ProgressState(val progress: Long, val duration: Long) {
    /**
     * A duration of 0 means unknown, so 0 of 0 never counts as listened.
     */
    val isListened: Boolean get() = duration > 0 && progress >= duration
}
