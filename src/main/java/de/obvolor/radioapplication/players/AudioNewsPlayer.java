/*
 * Plays news audio as a progressive stream through the ExoPlayer held by LocalRadioPlayer, and
 * overrides how it stops, pauses and reacts to audio focus. Pausing and permanent focus loss
 * release locks and clear playWhenReady. A transient focus loss only clears playWhenReady and
 * keeps the locks. Player state changes are translated into PlaybackStateCompat values before they
 * reach the callback.
 */
package de.obvolor.radioapplication.players;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public class AudioNewsPlayer extends LocalRadioPlayer {
	private static final String TAG = "AudioNewsPlayer";

	AudioNewsPlayer(Context context) {
		super(context);
	}

	@Override
	public void stop() {
		Log.e(TAG, "LocalPlayer:STOP");
		releaseLocks();
		// playWhenReady is set back to true before stopping, so it stays true afterwards and a
		// later prepare of this player starts playback without another call.
		if (!mPlayer.getPlayWhenReady()) {
			mPlayer.setPlayWhenReady(true);
		}
		mPlayer.stop();
	}

	@Override
	public void pause() {
		// Only acts while playing, so repeated pauses do not release locks or log again.
		if (isPlaying()) {
			Log.e(TAG, "LocalPlayer:PAUSE");
			releaseLocks();
			mPlayer.setPlayWhenReady(false);
		}
	}

	@Override
	public void handleAudioFocusLoss() {
		pause();
	}

	@Override
	public void handleAudioFocusLossTransient() {
		mPlayer.setPlayWhenReady(false);
	}

	/**
	 * Ready with playWhenReady false is reported as paused and buffering as buffering; every other
	 * ExoPlayer state number is passed through unchanged as the status.
	 */
	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		Log.e(TAG, "onPlayerStateChanged: " + playbackState);
		if (mCallback != null) {
			int exo_playback;
			if (!playWhenReady && playbackState == Player.STATE_READY) {
				exo_playback = PlaybackStateCompat.STATE_PAUSED;
			} else if (playbackState == Player.STATE_BUFFERING) {
				exo_playback = PlaybackStateCompat.STATE_BUFFERING;
			} else {
				exo_playback = playbackState;
			}
			mCallback.onPlaybackStatusChanged(exo_playback);
		}
	}

	@Override
	protected MediaSource buildMediaSource(String uri) {
		Uri url = Uri.parse(uri);
		MediaSource videoSource = new ProgressiveMediaSource.Factory(DATA_SOURCE_FACTORY).createMediaSource(MediaItem.fromUri(url));
		return videoSource;
	}
}
