/*
 * Logs page titles, media ids, Firebase events with bundles, and Infonline player events.
 */
package de.obvolor.domain.repositories

import android.os.Bundle

interface TrackingRepository {

    suspend fun logPage(title: String)

    suspend fun logMedia(id: String)

    fun logFirebaseEvent(eventName: String, bundle: Bundle)

    enum class InfolineEvents {
        PLAY,
        PAUSE,
        STOP,
        NEXT,
        PREVIOUS,
        REPLAY,
        SEEK_BACK,
        SEEK_FORWARD
    }

    /**
     * Only the event is required; category, comment and customParams default to null.
     */
    fun logInfonlineEvent(
        event: InfolineEvents,
        category: String? = null,
        comment: String? = null,
        customParams: Map<String, String>? = null
    )
}
