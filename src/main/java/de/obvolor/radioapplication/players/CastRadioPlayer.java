/*
 * Plays a stream on a Cast receiver through ExoPlayer's CastPlayer wrapper, and registers itself
 * as that player's event listener. play builds a one-item queue from the current metadata and
 * streaming URL each time, so changes from setDataForCastplayerMetadata or setStreamingUrl apply
 * at the next play. Each player state change is recorded, turned into the mIsPlaying flag and
 * passed raw to the callback. stop feeds an idle state through the same path itself. The other
 * listener methods here only log.
 */
package de.obvolor.radioapplication.players;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.images.WebImage;

import java.util.Random;

public class CastRadioPlayer implements PlayerInterface, Player.EventListener{

    /**
     * Starts empty rather than null; play sends whatever it holds when it is called.
     */
    private String mStreamingUrl = "";
    private String mBaseStreamingUrl = "";
    private PlayerCallbackInterface mCallback;

    private final CastPlayer mCastPlayer;

    private String mMimeType;
    private String mContentType;

    //these are the classes I need
    private MediaMetadata mMediaMetadata;

    private static final String TAG = "CastRadioPlayer";
	/**
	 * Holds the last ExoPlayer state received; only log lines read it.
	 */
	private int mPlaybackState = Player.STATE_IDLE;
	private boolean mIsPlaying;
	/**
	 * Lies between 10 and 99, because nextInt(90) yields 0 to 89 and 10 is added. It is fixed per
	 * instance and used only in log lines, to tell instances apart.
	 */
	private int randomNumber;

    public CastRadioPlayer(Context context, MediaMetadataCompat metadata){
        createLocalMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK,metadata.getString("de.obvolor.radioapplication.FALLBACKTITLE"),
                metadata.getString("de.obvolor.radioapplication.FALLBACKSUBTITLE"),
                metadata.getString(("de.obvolor.radioapplication.MIME_TYPE")),metadata.getString("de.obvolor.radioapplication.FALLBACKIMAGE_MEDIUM"));

        mCastPlayer = new CastPlayer(CastContext.getSharedInstance(context));
		// Registering as listener routes CastPlayer state changes into onPlayerStateChanged, and
		// from there into mIsPlaying and the callback.
		mCastPlayer.addListener(this);
        // Both session availability callbacks only log.
        mCastPlayer.setSessionAvailabilityListener(new CastPlayer.SessionAvailabilityListener(){
            @Override
            public void onCastSessionAvailable() {
                Log.e(TAG, "onCastSessionAvailable" );
            }

            @Override
            public void onCastSessionUnavailable() {
                Log.e(TAG, "onCastSessionUnavailable" );
            }
        });
        Log.e(TAG,"CastRadioPlayer");
		randomNumber = new Random().nextInt(90)+10;
        // Starts as not playing until the first ready state with playWhenReady arrives.
        setIsPlaying(false);
    }

    private void createLocalMetadata(int type, String title, String subtitle,String mimetype,String imageUrl){
        mMediaMetadata = new MediaMetadata(type);
        mMediaMetadata.putString(MediaMetadata.KEY_TITLE, title);
        mMediaMetadata.putString(MediaMetadata.KEY_ALBUM_TITLE,subtitle);
        mMediaMetadata.putString("de.obvolor.radioapplication.MIME_TYPE",mimetype);
        mMediaMetadata.addImage(new WebImage(Uri.parse(imageUrl)));
    }

    private MediaQueueItem buildMediaQueueItem(MediaMetadata metadata,String streamingUrl){

        Log.e(TAG,"FALLBACKIMAGE_MEDIUM: " + metadata.getString("de.obvolor.radioapplication.FALLBACKIMAGE_MEDIUM"));

        // The content type comes from the app-specific mime key that createLocalMetadata stores,
        // and the stream is marked as buffered.
        MediaInfo mMediaInfo = new MediaInfo.Builder(streamingUrl)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(metadata.getString("de.obvolor.radioapplication.MIME_TYPE"))
                .setMetadata(metadata)
                .build();
        MediaQueueItem mediaItem = new MediaQueueItem.Builder(mMediaInfo).build();

        return mediaItem;

    }

	@Override
	public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
		Log.e(TAG,"onTimelineChanged");
	}

	@Override
	public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
		Log.e(TAG,"onTracksChanged");
	}

	@Override
	public void onLoadingChanged(boolean isLoading) {
		Log.e(TAG,"onLoadingChanged");
	}

	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		Log.e(TAG,"onPlayerStateChanged "+randomNumber);
		mPlaybackState = playbackState;
		Log.e(TAG,"mPlaybackState "+mPlaybackState);

		// Only ready with playWhenReady set counts as playing; idle, buffering, ended and paused do not.
		setIsPlaying(playWhenReady && playbackState == Player.STATE_READY);

		// setCallback must have run before any state event or stop, since the callback is called
		// here unconditionally.
		mCallback.onPlaybackStatusChanged(playbackState);
	}

	@Override
	public void onRepeatModeChanged(int repeatMode) {
		Log.e(TAG,"onRepeatModeChanged");
	}

	@Override
	public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
		Log.e(TAG,"onShuffleModeEnabledChanged");
	}

	@Override
	public void onPlayerError(ExoPlaybackException error) {
		Log.e(TAG,"onPlayerError");
	}

	@Override
	public void onPositionDiscontinuity(int reason) {
		Log.e(TAG,"onPositionDiscontinuity");
	}

	@Override
	public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
		Log.e(TAG,"onPlaybackParametersChanged");
	}

	@Override
	public void onSeekProcessed() {
		Log.e(TAG,"onSeekProcessed "+randomNumber);
	}


    @Override
    public void pause() {
        Log.e(TAG,"pause");
        // Only clears playWhenReady. When CastPlayer reports the change, onPlayerStateChanged sees
        // playWhenReady false and clears mIsPlaying.
        mCastPlayer.setPlayWhenReady(false);

    }

    @Override
    public void stop() {
        Log.e(TAG,"stop");
        mCastPlayer.stop();
		// Reports IDLE straight away instead of waiting for a listener event, so mIsPlaying turns
		// false and the callback learns of the stop at once.
		onPlayerStateChanged(mCastPlayer.getPlayWhenReady(),Player.STATE_IDLE);
    }

    @Override
    public void release() {
        Log.e(TAG,"release: " + mCastPlayer.getPlaybackState());
        // Any exception from release is printed and swallowed, so callers never see release fail.
        try {
                mCastPlayer.release();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean isPlaying() {
		Log.e(TAG,"isPlaying: "+randomNumber);
        return mIsPlaying;
    }

	private void setIsPlaying(boolean play) {
		Log.e(TAG,"setIsPlaying: "+play);
		mIsPlaying = play;
		Log.e(TAG,"mIsPlaying: "+randomNumber);
	}

    @Override
    public void play() {
        Log.e(TAG,"play");
        // Loads from position 0 with a queue item rebuilt from the current fields; the start of
        // playback is reported later through onPlayerStateChanged.
        mCastPlayer.loadItem(buildMediaQueueItem(mMediaMetadata,mStreamingUrl),0);
    }

    @Override
    public void setStreamingUrl(String streamingUrl) {
        Log.e(TAG,"setStreamingUrl");
        mStreamingUrl = streamingUrl;
    }

    @Override
    public String getStreamingUrl() {
        Log.e(TAG,"getStreamingUrl");
        return mStreamingUrl;
    }

    @Override
    public long getCurrentPosition() {
        Log.e(TAG,"getCurrentPosition");
        // When the duration is C.TIME_UNSET, as for a stream with no known length, the position is
        // reported as 0 instead of the player's value.
        return (mCastPlayer.getDuration() == C.TIME_UNSET) ? 0 : mCastPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        Log.e(TAG,"getDuration");
        // Maps C.TIME_UNSET to 0, so callers never see that negative marker value.
        return (mCastPlayer.getDuration() == C.TIME_UNSET) ? 0 : mCastPlayer.getDuration();
    }

    @Override
    public void seekTo(long position) {
        Log.e(TAG,"seekTo");
        mCastPlayer.seekTo(position);
    }

    @Override
    public void setState(boolean playWhenReady, int state) {
		Log.e(TAG,"setState");
    }

    @Override
    public void setCallback(PlayerCallbackInterface callbackInterface) {
        mCallback = callbackInterface;
    }

    @Override
    public String getMimeType() {
        Log.e(TAG,"getMimeType: " + mMimeType);
        return mMimeType;
    }

    @Override
    public SimpleExoPlayer getPlayer() {
		Log.e(TAG,"getPlayer " + mPlaybackState);
        // A Cast session has no local ExoPlayer, so this always returns null.
        return null;
    }

    @Override
    public void setMimeType(String mimeType) {
        Log.e(TAG,"setMimeType");
        mMimeType = mimeType;
    }

    @Override
    public void setContentType(String type) {
        Log.e(TAG,"setContentType");
        mContentType = type;
    }

    @Override
    public String getContentType() {
        Log.e(TAG,"getContentType");
        return mContentType;
    }

    @Override
    public void setBaseStreamingUrl(String streamingUrl) {
        Log.e(TAG,"setBaseStreamingUrl");
        mBaseStreamingUrl = streamingUrl;
    }

    @Override
    public String getBaseStreamingUrl() {
        Log.e(TAG,"getBaseStreamingUrl");
        return mBaseStreamingUrl;
    }

    @Override
    public void handleAudioFocusLoss() {
        stop();
    }

    @Override
    public void handleAudioFocusLossTransient() {
        // A transient focus loss stops the receiver, just like a permanent one.
        stop();
    }

    @Override
    public void setDataForCastplayerMetadata(String title, String subtitle, String imageurl) {
        // Rebuilds the metadata with the mime type from setMimeType; the new metadata reaches the
        // receiver on the next play.
        createLocalMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK,title,subtitle,mMimeType,imageurl);
    }

    @Override
    public boolean isCastPlayer() {
        return true;
    }
}
