// Stand-in for the INFOnline measurement library (not served by any registry): the members that
// the app calls. Events are kept in the session, in the order they were logged, once the session
// is initialised.
package de.infonline.lib

import android.content.Context

enum class IOLSessionType { SZM }

enum class IOLSessionPrivacySetting { LIN }

open class IOLEvent

class IOLAudioEvent(
    val type: IOLAudioEventType,
    val category: String?,
    val comment: String?,
    val customParams: Map<String, String>?
) : IOLEvent() {
    enum class IOLAudioEventType { Play, Pause, Stop, Next, Previous, Replay, SeekBack, SeekForward }
}

class IOLSession private constructor(val type: IOLSessionType) {
    var offerIdentifier: String? = null
        private set
    val loggedEvents = mutableListOf<IOLEvent>()

    fun initIOLSession(context: Context, offerIdentifier: String, debug: Boolean, privacySetting: IOLSessionPrivacySetting) {
        this.offerIdentifier = offerIdentifier
    }

    fun logEvent(event: IOLEvent) {
        if (offerIdentifier != null) loggedEvents.add(event)
    }

    companion object {
        private val sessions = mutableMapOf<IOLSessionType, IOLSession>()

        @JvmStatic
        fun getSessionForType(type: IOLSessionType): IOLSession = sessions.getOrPut(type) { IOLSession(type) }
    }
}
