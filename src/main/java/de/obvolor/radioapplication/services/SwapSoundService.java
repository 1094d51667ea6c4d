/*
 * A foreground service that loops a bundled sound. A CMD_PLAY start shows a minimal notification,
 * registers for the local CMD_SWAP_SOUND broadcast and starts an ExoPlayer on the raw resource.
 * When that broadcast carries CMD_STOP, the service stops itself, and onDestroy then releases the
 * player and unregisters the receiver.
 */
package de.obvolor.radioapplication.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import de.obvolor.radioapplication.GeneralConst;
import de.obvolor.radioapplication.R;

/**
 * Plays the swap sound in a loop while a swap runs: started with CMD_PLAY, stopped by the
 * CMD_SWAP_SOUND broadcast with CMD_STOP.
 */
public class SwapSoundService extends Service {

    private static final int NOTIFICATION_ID = 712;

    private SimpleExoPlayer mPlayer;

    private final BroadcastReceiver mStopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other commands on this broadcast are ignored.
            if (GeneralConst.CMD_STOP.equals(intent.getStringExtra(GeneralConst.CMD_NAME))) {
                stopSelf();
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The mPlayer null check ignores a start while the sound is already playing, so a second
        // CMD_PLAY neither restarts the sound nor registers the receiver twice.
        if (intent != null && GeneralConst.CMD_PLAY.equals(intent.getAction()) && mPlayer == null) {
            // Goes to the foreground before playback starts, so the system keeps the playing
            // service running.
            startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, GeneralConst.CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(getString(R.string.app_name))
                    .build());
            LocalBroadcastManager.getInstance(this).registerReceiver(mStopReceiver, new IntentFilter(GeneralConst.CMD_SWAP_SOUND));
            mPlayer = new SimpleExoPlayer.Builder(this).build();
            // REPEAT_MODE_ALL replays the single item until the service stops.
            mPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
            mPlayer.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.swap_sound)));
            mPlayer.prepare();
            mPlayer.play();
        }
        // If the system kills the service, it isn't restarted, so the sound doesn't come back on
        // its own.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // The receiver and player exist only after a CMD_PLAY start; this check keeps a service
        // that never played from unregistering a receiver it never registered.
        if (mPlayer != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mStopReceiver);
            mPlayer.release();
            mPlayer = null;
        }
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
