package de.jalriro.library.player

import android.os.CountDownTimer

/**
 * Counts the sleep time down, telling the session each second, and pauses playback at its end.
 */
class SleepCountDownTimer(
    private val callback: MediaSessionCallback,
    private val exoPlayer: ExoPlayerDMH,
    totalTime: Long
) : CountDownTimer(totalTime, 1000) {

    /**
     * CountDownTimer also ticks once right at start, with the full remaining time.
     */
    override fun onTick(millisUntilFinished: Long) {
        callback.remainingSleepTime = millisUntilFinished
        exoPlayer.mediaSession.sendRemainingSleepTime(millisUntilFinished)
    }

    override fun onFinish() {
        // Remaining time and active flag are reset and sent before pausing, so the app sees the
        // timer as off.
        callback.remainingSleepTime = 0
        callback.isSleepTimeActive = false
        exoPlayer.mediaSession.sendRemainingSleepTime(0)
        exoPlayer.mediaSession.sendIsSleepTimeActive(false)
        callback.onPause()
    }
}
