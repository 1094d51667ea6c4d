/*
 * Runs one shared countdown for the sleep function. startSleepTimer builds a timer from a preset
 * index, and each tick reports minutes and seconds to the registered callback. On expiry the timer
 * reports zero, sends a local stop-command broadcast and resets. The single instance holds the
 * callback, the live timer and the active flag, so set the callback before starting in order to
 * receive ticks. stopSleepTimer cancels early and notifies the callback the same way expiry does,
 * but sends no broadcast.
 */
package de.obvolor.radioapplication.sleep;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.concurrent.TimeUnit;

public class SleepTimer {

    private static final String TAG = "SleepTimer";

    private static SleepTimer mInstance;

    private SleepTimerCallback mCallback;
    private CountDownTimer countDownTimer;

    // Selectable sleep durations in minutes
    private static final int[] CHOICE = {5, 10, 15, 30, 60, 90};

    /**
     * True from startSleepTimer until the timer expires through onFinish or stopSleepTimer runs.
     */
    private boolean mIsActive = false;

    public interface SleepTimerCallback {
        void setSleepTime(int minutes, int seconds);
        void onFinish();
    }

    public static SleepTimer getInstance() {
        if (mInstance == null) {
            mInstance = new SleepTimer();
        }

        return mInstance;
    }

    public void setCallback(SleepTimerCallback callback) {
        mCallback = callback;
    }

    public boolean isSleepTimerActive() {
        return mIsActive;
    }

    public void stopSleepTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mIsActive = false;
        if (mCallback != null) {
            mCallback.setSleepTime(0,0);
            mCallback.onFinish();
        }
    }

    /**
     * A second call cancels the previous timer before replacing countDownTimer.
     */
    public void startSleepTimer(final Context context, int choice) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // choice must be 0 to 5, or the array lookup throws. Index 5 gives 90 * 1000 * 60 =
        // 5,400,000 ms, with a tick every 300 ms.
        countDownTimer = new CountDownTimer(CHOICE[choice] * 1000 * 60, 300) {
            public void onTick(long millisUntilFinished) {
                // Seconds are what remains after the whole minutes: 125,000 ms gives 125 - 2 * 60
                // = 5, so the callback receives 2 and 5.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);

                if (mCallback != null) {
                    mCallback.setSleepTime((int) minutes, (int) seconds);
                }
            }

            public void onFinish() {
                // A null context returns here, before the callback, the broadcast and the reset
                // below.
                if (context == null) {
                    return;
                }

                if (mCallback != null) {
                    mCallback.setSleepTime(0, 0);
                    mCallback.onFinish();
                }

                // Send local broadcast event
                Intent localIntent = new Intent("de.obvolor.radioapplication.ACTION_CMD");
                localIntent.putExtra("de.obvolor.radioapplication.CMD_NAME", "de.obvolor.radioapplication.CMD_STOP");
                LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);

                // Clears the active flag and drops the finished timer, so the next start finds
                // countDownTimer null.
                deleteSleepTimer();
            }
        }.start();

        mIsActive = true;
    }

    private void deleteSleepTimer() {
        mIsActive = false;

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
