/*
 * Declares a media player contract with plain control calls at the top level and nested views for
 * the playlist, playback info, sleep timer, settings and per-item media. Most state is exposed as
 * LiveData, so callers observe changes under a lifecycle rather than polling, and getMedia returns
 * the Media view for one media id.
 */
package de.jalriro.library.player

import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import de.jalriro.library.player.datasources.room.model.ProgressState
import de.jalriro.library.player.model.PlayableItem

interface DmhPlayer {
    fun connect()
    fun disconnect()
    fun plus()
    fun minus()
    fun play()
    fun pause()
    fun stop()
    fun toggle()
    /**
     * The two overloads differ only in parameter type, so a bare literal such as setPosition(5000)
     * picks this Int (percent) overload, while a millisecond position needs a Long such as 5000L.
     */
    fun setPosition(percent : Int)
    fun setPosition(milliseconds : Long)
    fun setIndex(index : Int)
    val playlist : Playlist
    val info : Info
    val sleepTime : SleepTime
    val settings : Settings
    fun getMedia(id : String) : Media

    interface Info {
        val playableItem : LiveData<PlayableItem>
        val playbackState : LiveData<PlaybackStateCompat>
        val isPlaying : LiveData<Boolean>
        val buffer : LiveData<Long>
        val icyMetadataTitle : LiveData<String>
    }

    interface Playlist {
        fun set(playableItem : PlayableItem)
        fun set(playableItems : List<PlayableItem>)
        val ids : LiveData<List<String>>
        fun remove(mediaId : String)
        fun getIndex(mediaId : String) : LiveData<Int>
        fun getProgress(mediaId : String) : LiveData<Long>
        fun getDuration(mediaId : String) : LiveData<Long>
        fun exist(mediaId : String) : LiveData<Boolean>
        fun clear()
    }

    interface SleepTime {
        fun start(milliseconds : Long)
        fun stop()
        val countdown : LiveData<Long>
        val isActive : LiveData<Boolean>
    }

    interface Settings {
        fun setAutoplay(isEnabled : Boolean)
        fun setBufferSize(bufferSize: Int)
        val bufferSize: LiveData<Int>
        val isAutoplay: LiveData<Boolean>
    }

    interface Media {
        fun setAsListened(duration : Long)
        fun setAsNotListened(duration : Long)
        /**
         * This is a suspend function, so it can only be called from a coroutine, and
         * progressStateLive exposes the same type as an observable.
         */
        suspend fun getProgressState() : ProgressState
        val isPlaying : LiveData<Boolean>
        val progressStateLive: LiveData<ProgressState>
    }
}
