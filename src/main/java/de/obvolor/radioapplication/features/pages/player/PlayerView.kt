/*
 * Vertical LinearLayout that builds the player controls in code and forwards every tap to a single
 * PlayerViewListener. Two flags decide the play button: isPlaying comes from setAnimateTo and
 * isAudioStream from setPlayableItem. Both setters end by refreshing the button label, so they may
 * be called in either order. Progress arrives through the setPlaybackTime binding adapter, which
 * scales times onto the 0 to 100 seek bar.
 */
package de.obvolor.radioapplication.features.pages.player

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import coil.load
import de.jalriro.library.player.model.MediaType
import de.jalriro.library.player.model.PlayableItem
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.utils.setHtmlText
import java.util.concurrent.TimeUnit

/**
 * The player's face: the cover, title and artist of the current item, its time and seek bar (not
 * for a live stream), and its buttons: minus and plus time, and play, which turns into pause (or
 * stop, for a live stream) while it plays.
 */
class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * seekBarProgressChange receives a percentage from 0 to 100, not a time.
     */
    interface PlayerViewListener {
        fun playPressed()
        fun stopPressed()
        fun pausePressed()
        fun timeMinusPressed()
        fun timePlusPressed()
        fun seekBarProgressChange(percent: Int)
        fun coverPressed()
    }

    /**
     * Stays null until setClickListener is called; taps before then are dropped.
     */
    private var listener: PlayerViewListener? = null
    private var isPlaying = false
    private var isAudioStream = false

    val cover = AppCompatImageView(context).apply { adjustViewBounds = true }
    val title = AppCompatTextView(context).apply { textSize = 20f }
    val artist = AppCompatTextView(context)
    val time = AppCompatTextView(context)
    /**
     * The maximum is 100, so progress is a percentage of the duration.
     */
    val seekBar = AppCompatSeekBar(context).apply { max = 100 }
    val minus = AppCompatButton(context).apply { text = "-10 s" }
    val playPause = AppCompatButton(context).apply { text = PLAY }
    val plus = AppCompatButton(context).apply { text = "+30 s" }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Child order sets the on-screen order, with the button row added last below these views.
        listOf(cover, title, artist, seekBar, time).forEach { addView(it) }
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER
            listOf(minus, playPause, plus).forEach { addView(it) }
        })
        cover.setOnClickListener { listener?.coverPressed() }
        minus.setOnClickListener { listener?.timeMinusPressed() }
        plus.setOnClickListener { listener?.timePlusPressed() }
        // The tap matches the label: play when not playing, stop for a playing live stream, and
        // pause otherwise.
        playPause.setOnClickListener {
            when {
                !isPlaying -> listener?.playPressed()
                isAudioStream -> listener?.stopPressed()
                else -> listener?.pausePressed()
            }
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags are reported. Progress set by setPlaybackTime arrives with
                // fromUser false, so it never loops back as a seek.
                if (fromUser) listener?.seekBarProgressChange(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
        })
    }

    fun setPlayableItem(playableItem: PlayableItem?) {
        title.text = playableItem?.title
        artist.setHtmlText(playableItem?.subtitle.orEmpty())
        // A null item counts as not a stream.
        isAudioStream = playableItem?.type == MediaType.TYPE_AUDIO_STREAM
        // A null item or a live stream hides the seek bar, the time and both skip buttons.
        val seekable = if (playableItem == null || isAudioStream) View.GONE else View.VISIBLE
        listOf(seekBar, time, minus, plus).forEach { it.visibility = seekable }
        // The same drawable covers loading, a null URL and a failed load.
        cover.load(playableItem?.artURL) {
            placeholder(R.drawable.fallback_1x1)
            fallback(R.drawable.fallback_1x1)
            error(R.drawable.fallback_1x1)
        }
        updatePlayPause()
    }

    fun setAnimateTo(playbackState: PlaybackStateCompat?) {
        // Buffering counts as playing, so the button offers pause or stop while loading. A null
        // state means not playing.
        isPlaying = playbackState?.state == PlaybackStateCompat.STATE_PLAYING ||
            playbackState?.state == PlaybackStateCompat.STATE_BUFFERING
        updatePlayPause()
    }

    fun setClickListener(listener: PlayerViewListener?) {
        this.listener = listener
    }

    /**
     * A live stream's ICY title, "Artist - Title", takes the place of the item's own texts.
     */
    fun setTitleAndArtist(icyTitle: String?) {
        // A null or blank title changes nothing. The split happens at the first " - " only, so "A
        // - B - C" gives artist "A" and title "B - C".
        val parts = icyTitle?.takeIf { it.isNotBlank() }?.split(" - ", limit = 2) ?: return
        if (parts.size == 2) {
            artist.text = parts[0]
            title.text = parts[1]
        } else {
            // With no separator, the whole text becomes the title and the artist keeps its
            // previous text.
            title.text = parts[0]
        }
    }

    private fun updatePlayPause() {
        playPause.text = when {
            !isPlaying -> PLAY
            isAudioStream -> "Stop"
            else -> "Pause"
        }
    }

    companion object {
        private const val PLAY = "Play"

        @JvmStatic
        @BindingAdapter(value = ["duration", "progress", "buffer"], requireAll = true)
        fun setPlaybackTime(view: PlayerView, duration: Long, progress: Long, buffer: Long) {
            // Integer percent: a 200000 ms duration with 50000 ms progress gives 25. A zero or
            // negative duration gives 0 instead of dividing by zero.
            view.seekBar.progress = if (duration > 0) (progress * 100 / duration).toInt() else 0
            view.seekBar.secondaryProgress = if (duration > 0) (buffer * 100 / duration).toInt() else 0
            // For example, 65000 ms progress of a 200000 ms duration reads "1:05 / 3:20".
            view.time.text = "${format(progress)} / ${format(duration)}"
        }

        /**
         * Minutes do not wrap at 60, so 3725000 ms reads "62:05".
         */
        private fun format(milliseconds: Long) = "%d:%02d".format(
            TimeUnit.MILLISECONDS.toMinutes(milliseconds), TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60
        )
    }
}
