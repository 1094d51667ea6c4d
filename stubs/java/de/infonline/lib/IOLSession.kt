// Stand-in for the INFOnline measurement library (not served by any registry): the members that
// the app calls. Events are kept in the session, in the order they were logged, once the session
// is initialised. The earlier version calls the library's 1.x static API (one session, started
// and terminated by the app), which keeps its events while its session is initialised and started.
package de.infonline.lib

import android.content.Context

enum class IOLSessionType { SZM }

enum class IOLSessionPrivacySetting { LIN }

enum class IOLEventType { AudioPlay }

/** An event of the 1.x API. */
class IOLTypedEvent(val type: IOLEventType, val code: String?, val comment: String?) : IOLEvent()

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

    /**
     * Only the offer identifier is kept; the context, debug flag and privacy setting are ignored
     * here, unlike in the library.
     */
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

        // the 1.x API
        private var offerIdentifierOfStaticSession: String? = null
        @JvmStatic
        var isSessionStarted = false
            private set
        @JvmStatic
        val loggedStaticEvents = mutableListOf<IOLTypedEvent>()

        @JvmStatic
        fun initIOLSession(context: Context, offerIdentifier: String, debug: Boolean) {
            offerIdentifierOfStaticSession = offerIdentifier
        }

        @JvmStatic
        fun startSession() {
            isSessionStarted = offerIdentifierOfStaticSession != null
        }

        @JvmStatic
        fun terminateSession() {
            isSessionStarted = false
        }

        /** The library measures the time an activity is shown; the stand-in keeps no such time. */
        @JvmStatic
        fun onActivityStart() = Unit

        @JvmStatic
        fun onActivityStop() = Unit

        @JvmStatic
        fun logEvent(type: IOLEventType, code: String?, comment: String?) {
            if (isSessionStarted) loggedStaticEvents.add(IOLTypedEvent(type, code, comment))
        }
    }
}
