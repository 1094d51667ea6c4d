/*
 * Stores the content duration of the current queue item under its id, keeping the larger of the
 * stored and current values. Any failure is sent to Crashlytics instead of being thrown.
 */
package de.jalriro.library.player

import com.google.firebase.crashlytics.FirebaseCrashlytics

class PlayerStateChangeTask(private val dmh: ExoPlayerDMH) {
    private suspend fun saveMediaInfo() {
        val position = dmh.queueRepository.index
        val media = dmh.queueRepository.getAtIndex(position)
        if (media != null) {
            val mediaId = media.id
            val existingLastPosition: Long? = dmh.mediaInfoRepository.getDuration(mediaId)
            // For example, if 120 000 ms is stored, a current 180 000 ms is written, while 90 000
            // ms is skipped.
            if (existingLastPosition == null || existingLastPosition < dmh.currentPlayer.contentDuration) {
                dmh.mediaInfoRepository.createMediaInfo(
                    mediaId,
                    dmh.currentPlayer.contentDuration
                )
            }
        }
    }

    suspend fun run() {
        try {
            saveMediaInfo()
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
