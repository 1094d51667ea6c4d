/*
 * Plays a radio stream through one ExoPlayer instance and leaves building the media source for a
 * URL to subclasses. play() goes through playUrl, which requests audio focus, takes a Wi-Fi lock
 * and a partial wake lock, registers the headphone-unplug receiver, and then either resumes or
 * prepares the player. releaseLocks undoes those steps. release also drops the callback, the
 * player and the context, so the object is not used again after it. Player errors and audio focus
 * changes come in through the listener methods; a source error is announced with a local broadcast
 * and a saved flag.
 */
package de.obvolor.radioapplication.players;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import de.obvolor.radioapplication.models.other_models.RadioSharedPreferencesModel;
import de.obvolor.radioapplication.models.other_models.TemporarySavedValuesModel;

public abstract  class LocalRadioPlayer implements PlayerInterface, Player.Listener, AudioManager.OnAudioFocusChangeListener {
    private static final String TAG = "LocalPlayer";
    static final String USER_AGENT = "Android_com.crowdradio.ostseewelle_1.8.9";
    /**
     * Static and package-visible, so one factory with 8-second connect and read timeouts is shared
     * by every instance, and redirects may switch protocol, for example from http to https.
     */
    static final DefaultHttpDataSource.Factory DATA_SOURCE_FACTORY = new DefaultHttpDataSource.Factory().setUserAgent(USER_AGENT)
            .setConnectTimeoutMs(8000).setReadTimeoutMs(8000).setAllowCrossProtocolRedirects(true);

    protected final SimpleExoPlayer mPlayer;
    PlayerCallbackInterface mCallback;
    private PowerManager.WakeLock mWakeLock;
    private WifiManager.WifiLock mWifiLock;
    Context mApplicationContext;
    String mMimeType;
    String mContentType;
    /**
     * Guards against registering or unregistering mNoisyReceiver twice; registerNoisyReceiver and
     * unregisterNoisyReceiver are the only places that change it.
     */
    private boolean mReceiverIsRegistered = false;
    private String mStreamingUrl = "";
    private String mBaseStreamingUrl = "";

    LocalRadioPlayer(Context applicationContext) {

        mApplicationContext = applicationContext;

        // Setup player
        // Selects the tracks to be played, based on the measured bandwidth.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(applicationContext);
        new DefaultRenderersFactory(applicationContext);

        // Create the player
        mPlayer = new SimpleExoPlayer.Builder(mApplicationContext).setTrackSelector(trackSelector)
                .setBandwidthMeter(DefaultBandwidthMeter.getSingletonInstance(mApplicationContext)).build();
        // Listen to player events
        mPlayer.addListener(this);
        // Because playWhenReady starts as true, the first playUrl takes the prepare branch. For
        // example, a fresh player gets prepare(buildMediaSource(url)). Once a subclass has set
        // playWhenReady to false to pause, the next play() only sets it back to true and does not
        // build a new source.
        mPlayer.setPlayWhenReady(true);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Log.e(TAG, "onTimelineChanged: " + reason);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

        //TODO: make sure we can react on loading errors here
        Log.e(TAG, "onLoadingChanged: " + isLoading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.e(TAG, "onRepeatModeChanged: " + repeatMode);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Log.e(TAG, "onShuffleModeEnabledChanged: " + shuffleModeEnabled);
    }

    @Override
    public void onPlayerError(PlaybackException playbackException) {
        // The switch on error.type needs the ExoPlaybackException form of the error.
        ExoPlaybackException error = (ExoPlaybackException) playbackException;

        switch (error.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                Log.e(TAG, "TYPE_SOURCE: " + error.getSourceException().getMessage());

                // send message broadcast
                Intent intent = new Intent("de.obvolor.radioapplication.CONNECTION_LOST");
                // Other components listen for this local broadcast. The saved flag keeps the lost
                // connection on record after the broadcast has passed.
                LocalBroadcastManager.getInstance(mApplicationContext).sendBroadcast(intent);
                RadioSharedPreferencesModel.getInstance().setConnectionHasBeenLost(mApplicationContext, true);

                //for a media swap stream we drop our session id as it is not valid anymore.
                if (mContentType.equals("mediaSwapRadioStream")) {
                    // The session id belongs to the failed connection, so it is cleared and is not
                    // reused on the next connect.
                    TemporarySavedValuesModel.getInstance().saveSessionId("");
                }
                break;
            case ExoPlaybackException.TYPE_RENDERER:
                Log.e(TAG, "TYPE_RENDERER: " + error.getRendererException().getMessage());
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                Log.e(TAG, "TYPE_UNEXPECTED: " + error.getUnexpectedException().getMessage());
                break;
            default:
                Log.e(TAG, "DEFAULT getdefaultException: " + error.getRendererException().getMessage());
                Log.e(TAG, "DEFAULT getSourceException: " + error.getSourceException().getMessage());
                Log.e(TAG, "DEFAULT getUnexpectedException: " + error.getUnexpectedException().getMessage());

        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Log.e(TAG, "onPositionDiscontinuity: " + reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.e(TAG, "onPlaybackParametersChanged: " + playbackParameters);
    }

    public void onSeekProcessed() {
        Log.e(TAG, "onSeekProcessed: ");
    }

    /**
     * These methods do nothing here. onAudioFocusChange calls the two focus-loss handlers, so a
     * subclass must override them before focus loss has any effect on playback.
     */
    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void handleAudioFocusLossTransient() {
    }

    @Override
    public void handleAudioFocusLoss() {
    }

    @Override
    public void setDataForCastplayerMetadata(String channelName, String showName, String coverUrl) {
    }

    @Override
    public boolean isCastPlayer() {
        return false;
    }

    @Override
    public void play() {
        // Only a null URL is skipped. Any other value, including the initial one, reaches playUrl.
        if (mStreamingUrl == null) {
            return;
        }
        //after stopping and preparing the mPlayer player from ExoPlayer it needs to be prepared again.
        playUrl(mStreamingUrl);
    }

    @Override
    public boolean isPlaying() {
        // Buffering counts as playing. For example, a stream that stalls on the network with
        // playWhenReady true is in STATE_BUFFERING and reports true. IDLE and ENDED report false.
        return (mPlayer.getPlayWhenReady()
                && (mPlayer.getPlaybackState() == Player.STATE_READY
                || mPlayer.getPlaybackState() == Player.STATE_BUFFERING));
    }

    @Override
    public void release() {
        // The locks are released first, while mApplicationContext is still set, because
        // giveUpAudioFocus needs the context to reach the AudioManager.
        releaseLocks();
        mCallback = null;
        mPlayer.release();
        mApplicationContext = null;
    }

    @Override
    public void setStreamingUrl(String url) {
        mStreamingUrl = url;
    }

    @Override
    public void setBaseStreamingUrl(String url) {
        mBaseStreamingUrl = url;
    }

    @Override
    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    @Override
    public void setContentType(String contentType) {
        mContentType = contentType;
    }

    @Override
    public String getContentType() {
        return mContentType;
    }

    @Override
    public String getMimeType() {
        return mMimeType;
    }

    @Override
    public String getStreamingUrl() {
        return mStreamingUrl;
    }

    @Override
    public String getBaseStreamingUrl() {
        return mBaseStreamingUrl;
    }

    @Override
    public long getCurrentPosition() {
        // A live stream has no known duration (C.TIME_UNSET), so both position and duration are
        // reported as 0 instead of a meaningless value.
        return mPlayer.getDuration() == C.TIME_UNSET ? 0 : mPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mPlayer.getDuration() == C.TIME_UNSET ? 0 : mPlayer.getDuration();
    }

    @Override
    public void seekTo(long position) {
        mPlayer.seekTo(position);
    }

    @Override
    public void setState(boolean playWhenReady, int playbackState) {
        // Forwards to onPlayerStateChanged, which is empty here, so the state passed in only
        // matters to a subclass that overrides it.
        this.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void setCallback(PlayerCallbackInterface callback) {
        mCallback = callback;
    }

    void releaseLocks() {
        unregisterNoisyReceiver();

        // The held checks matter because releasing a reference-counted lock that is not held
        // throws.
        if (mWifiLock != null && mWifiLock.isHeld()) {
            mWifiLock.release();
        }
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        giveUpAudioFocus();
    }

    private void playUrl(String url) {

        // Request the audio focus; without it we do not start playing.
        if (!successfullyRetrievedAudioFocus()) {
            return;
        }

        // The Wifi lock can prevent wifi module from entering sleep mode when wifi is the active network.
        if (mWifiLock == null) {
            WifiManager wifiManager = (WifiManager) mApplicationContext.getSystemService(Context.WIFI_SERVICE);
            mWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "localPlayerWifiLock");
        }
        // The held check stops acquisitions from stacking on the reference-counted lock, so the
        // single release in releaseLocks is enough to free it.
        if (!mWifiLock.isHeld()) {
            mWifiLock.acquire();
        }

        // The Wakelock holds a partial wake lock which allows the screen to sleep while playing audio.
        if (mWakeLock == null) {
            PowerManager powerManager = (PowerManager) mApplicationContext.getSystemService(Context.POWER_SERVICE);
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "radioapp:localPlayerWakeLock");
        }
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }

        // Restores full volume in case ducking left it at 0.1.
        mPlayer.setVolume(1.0f);
        registerNoisyReceiver();

        //a paused player is resumed instead of being prepared again.
        if (!mPlayer.getPlayWhenReady()) {
            mPlayer.setPlayWhenReady(true);
        }
        else {
            mPlayer.prepare(this.buildMediaSource(url));
        }
    }

    /**
     * Subclasses decide how a URL becomes a MediaSource, for example based on mMimeType or
     * mContentType.
     */
    abstract MediaSource buildMediaSource(String url);

    //method to lose our audio focus
    private void giveUpAudioFocus() {
        // After release() the context is null, so focus cannot be abandoned and the call returns.
        if (mApplicationContext == null) {
            return;
        }

        AudioManager am = (AudioManager) mApplicationContext.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            // When focus comes back, play() runs the whole playUrl path again, which also asks for
            // focus again and takes the locks.
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback
                if (mPlayer == null) {
                    return;
                } else {
                    if (!isPlaying()) {
                        this.play();
                    }
                    mPlayer.setVolume(1.0f); //trying to restore volume. This does not work well in our current situation with ducking on/off, if we were playing at a low volume state it will now be turned to full again.
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time.
                if (mPlayer == null) {
                    return;
                } else if (isPlaying()) {
                    this.handleAudioFocusLoss();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time
                if (mPlayer == null) return;

                if (isPlaying()) {
                    this.handleAudioFocusLossTransient();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lost focus for a short time, but it's ok to keep playing
                // at an attenuated level Audio ducking support: Example would be a turnby by notification
                if (mPlayer == null) return;
                // Ducking lowers the volume to 10% instead of pausing. AUDIOFOCUS_GAIN or the next
                // playUrl puts it back to 1.0.
                mPlayer.setVolume(0.1f);
                break;
        }
    }
        
    private boolean successfullyRetrievedAudioFocus() {
        AudioManager audioManager = (AudioManager) mApplicationContext.getSystemService(Context.AUDIO_SERVICE);

        // Asks for long-lasting focus on the music stream with this object as the listener, so
        // later focus changes arrive in onAudioFocusChange.
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    // De-register the handling of unplugging headphones.
    private void unregisterNoisyReceiver() {
        if (mReceiverIsRegistered) {
            try {
                // Any exception from unregistering is caught and printed, and the flag is still
                // cleared, so releaseLocks carries on and frees the locks.
                mApplicationContext.unregisterReceiver(mNoisyReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mReceiverIsRegistered = false;
        }
    }

    // Wire in broadcast receiver for handling what happens when headphones are unplugged
    private BroadcastReceiver mNoisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                // Sent when audio output is about to move to the loudspeaker, for example when
                // headphones are unplugged.
                case AudioManager.ACTION_AUDIO_BECOMING_NOISY:
                    if (mPlayer != null && isPlaying()) {
                        // Call the stop command via a broadcast message.
                        Intent localIntent = new Intent("de.obvolor.radioapplication.ACTION_CMD");
                        localIntent.putExtra("de.obvolor.radioapplication.CMD_NAME", "de.obvolor.radioapplication.CMD_STOP");
                        LocalBroadcastManager.getInstance(mApplicationContext.getApplicationContext()).sendBroadcast(localIntent);
                    }
                    break;
            }
        }
    };

    // Register the handling of unplugging headphones while audio is playing.
    private void registerNoisyReceiver() {
        //Handles headphones coming unplugged. cannot be done through a manifest receiver
        if (!mReceiverIsRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

            try {
                // Registered on the application context, because this broadcast cannot be received
                // through a manifest receiver.
                mApplicationContext.registerReceiver(mNoisyReceiver, filter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The flag is set even if registration threw, so the later unregister attempt still
            // runs and its own exception is caught there.
            mReceiverIsRegistered = true;
        }
    }

    @Override
    public SimpleExoPlayer getPlayer() {
        // Returns the same instance that was built in the constructor, including after release().
        return mPlayer;
    }
}
