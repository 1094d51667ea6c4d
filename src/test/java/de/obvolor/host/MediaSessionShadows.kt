/*
 * Models the platform's media session service inside one process. Each session token maps to one
 * shared State record. The Session shadow writes the callback, handler, metadata and playback
 * state into that record and pushes each change to every Controller registered under the token.
 * The Controller and Controls shadows send media buttons and transport calls back through dispatch
 * to the stored callback. A controller built after the session has published its state gets that
 * state replayed when it registers. A transport call made before setCallback has stored a callback
 * is dropped.
 */
package de.obvolor.host

import android.content.Context
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession

/**
 * The device's media session service, which Robolectric lacks: in-process, a session's state and
 * events reach the controllers of its token, and their transport controls and media buttons reach
 * the session's callback on its handler. Used as @Config(shadows = MediaSessionShadows.ALL).
 */
object MediaSessionShadows {
    /**
     * The three shadows meet only through the token map: Session fills it, Controller registers in
     * it and Controls reads from it, so all three are listed together.
     */
    val ALL = arrayOf(Session::class, Controller::class, Controls::class)

    /**
     * Per-token record: the callback and handler from setCallback, the last metadata and playback
     * state the session set, and the controllers built for the token, in construction order.
     */
    private class State(var callback: MediaSession.Callback? = null, var handler: Handler? = null) {
        var metadata: MediaMetadata? = null
        var playbackState: PlaybackState? = null
        val controllers = mutableListOf<Controller>()
    }

    /**
     * Keyed by token, so a session and all of its controllers reach the same State; no method here
     * removes an entry.
     */
    private val sessions = mutableMapOf<MediaSession.Token, State>()

    /**
     * getOrPut inside the map's lock means whichever of Session or Controller touches a token
     * first creates its State, and every later caller gets that same instance.
     */
    private fun state(token: MediaSession.Token) = synchronized(sessions) { sessions.getOrPut(token) { State() } }

    /**
     * With no callback stored yet, the call returns without effect. Otherwise the call is posted
     * rather than run inline, so the callback runs on the handler given to setCallback, or on the
     * main looper when that handler was null.
     */
    private fun dispatch(token: MediaSession.Token, call: MediaSession.Callback.() -> Unit) {
        val state = state(token)
        val callback = state.callback ?: return
        (state.handler ?: Handler(Looper.getMainLooper())).post { callback.call() }
    }

    @Implements(MediaSession::class)
    class Session : ShadowMediaSession() {
        @RealObject
        private lateinit var session: MediaSession

        @Implementation
        protected fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
            // Replaces both values together; setting a null callback makes dispatch drop later
            // transport calls and media buttons for this token.
            state(session.sessionToken).apply { this.callback = callback; this.handler = handler }
        }

        @Implementation
        protected fun setPlaybackState(playbackState: PlaybackState?) {
            // The state is stored first so that a controller built later can replay it. The list
            // is then copied with toList, so a controller constructed during delivery does not
            // disturb the loop.
            val state = state(session.sessionToken).apply { this.playbackState = playbackState }
            state.controllers.toList().forEach { it.executeOnPlaybackStateChanged(playbackState) }
        }

        @Implementation
        protected fun setMetadata(metadata: MediaMetadata?) {
            val state = state(session.sessionToken).apply { this.metadata = metadata }
            // Same order as for playback state: store for later controllers, then notify a
            // snapshot of the current ones.
            state.controllers.toList().forEach { it.executeOnMetadataChanged(metadata) }
        }

        @Implementation
        protected fun sendSessionEvent(event: String, extras: Bundle?) {
            // Session events are not stored in State, so only controllers that exist at this
            // moment see them; their registered callbacks are also copied before iterating.
            state(session.sessionToken).controllers.toList().forEach { controller ->
                controller.callbacks.toList().forEach { it.onSessionEvent(event, extras) }
            }
        }
    }

    @Implements(MediaController::class)
    class Controller : ShadowMediaController() {
        @RealObject
        private lateinit var controller: MediaController

        @Implementation
        override fun __constructor__(context: Context, token: MediaSession.Token) {
            // The base shadow is set up first; only then is this controller added, so the
            // session's later pushes reach it.
            super.__constructor__(context, token)
            val state = state(token)
            state.controllers.add(this)
            // Replays the values a session set before this controller existed; nothing is replayed
            // when they are still null.
            state.metadata?.let { setMetadata(it) }
            state.playbackState?.let { setPlaybackState(it) }
        }

        @Implementation
        protected fun dispatchMediaButtonEvent(keyEvent: KeyEvent): Boolean {
            // Only the State object is captured here. Its playbackState is read inside the posted
            // block, so the play/pause choice uses the state at the moment the handler runs.
            val state = state(controller.sessionToken)
            dispatch(controller.sessionToken) {
                // The callback sees the key wrapped in an ACTION_MEDIA_BUTTON intent; a true
                // result ends handling, and key-up events never fall through to the transport
                // calls.
                val handled = onMediaButtonEvent(Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, keyEvent))
                // a key that the callback leaves goes to its transport call, as the framework's session does
                if (!handled && keyEvent.action == KeyEvent.ACTION_DOWN) when (keyEvent.keyCode) {
                    KeyEvent.KEYCODE_MEDIA_PLAY -> onPlay()
                    KeyEvent.KEYCODE_MEDIA_PAUSE -> onPause()
                    KeyEvent.KEYCODE_MEDIA_STOP -> onStop()
                    KeyEvent.KEYCODE_MEDIA_NEXT -> onSkipToNext()
                    // For example, a PLAY_PAUSE down-key while the stored state is STATE_PLAYING
                    // calls onPause; with any other state, or with none stored, it calls onPlay.
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK ->
                        if (state.playbackState?.state == PlaybackState.STATE_PLAYING) onPause() else onPlay()
                }
            }
            // Reports the key as handled every time, even when dispatch found no callback and
            // dropped it.
            return true
        }
    }

    @Implements(MediaController.TransportControls::class)
    class Controls {
        @RealObject
        private lateinit var controls: MediaController.TransportControls

        /**
         * TransportControls is an inner class of MediaController, and its synthetic outer field
         * this$0 holds the owning controller; the token is read through reflection on every
         * access.
         */
        private val token: MediaSession.Token
            get() = (controls.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(controls) as MediaController).sessionToken

        /**
         * Each transport call below maps to the callback method of the same meaning and is posted
         * through dispatch, so it runs on the session callback's handler.
         */
        @Implementation protected fun play() = dispatch(token) { onPlay() }
        @Implementation protected fun pause() = dispatch(token) { onPause() }
        @Implementation protected fun stop() = dispatch(token) { onStop() }
        @Implementation protected fun seekTo(pos: Long) = dispatch(token) { onSeekTo(pos) }
        @Implementation protected fun skipToQueueItem(id: Long) = dispatch(token) { onSkipToQueueItem(id) }
        @Implementation protected fun skipToNext() = dispatch(token) { onSkipToNext() }
        @Implementation protected fun playFromMediaId(id: String, extras: Bundle?) = dispatch(token) { onPlayFromMediaId(id, extras) }
        @Implementation protected fun playFromSearch(query: String, extras: Bundle?) = dispatch(token) { onPlayFromSearch(query, extras) }
        /**
         * A null args bundle is replaced with an empty one, so onCustomAction is never handed
         * null.
         */
        @Implementation protected fun sendCustomAction(action: String, args: Bundle?) = dispatch(token) { onCustomAction(action, args ?: Bundle()) }
    }
}
