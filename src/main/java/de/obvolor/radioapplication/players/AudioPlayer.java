/*
 * Plays radio audio as a progressive stream through the inherited ExoPlayer, with no pause step:
 * pause() is empty, and a transient focus loss stops the player outright. A permanent focus loss
 * is handed to the callback to decide. State changes go to the callback unchanged, except
 * buffering, which is dropped.
 */
package de.obvolor.radioapplication.players;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public class AudioPlayer extends LocalRadioPlayer {
	private static final String TAG = "AudioPlayer";

	AudioPlayer(Context context) {
		super(context);
	}

	@Override
	public void stop() {
		Log.e(TAG, "LocalPlayer:STOP");
		releaseLocks();
		mPlayer.stop();
	}

	@Override
	public void handleAudioFocusLoss() {
		mCallback.onPlayerStopByAudioFocusLoss();
	}

	@Override
	public void handleAudioFocusLossTransient() {
		mPlayer.stop();
	}

	@Override
	public void pause() {

	}

	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		Log.e(TAG, "onPlayerStateChanged: " + playbackState);
		// Buffering is not reported, so the callback keeps its last state until ready, ended or
		// idle arrives.
		if (playbackState == Player.STATE_BUFFERING) {
			return;
		}

		if (mCallback != null) {
			mCallback.onPlaybackStatusChanged(playbackState);
		}
	}

	@Override
	protected MediaSource buildMediaSource(String uri) {
		Uri url = Uri.parse(uri);
		MediaSource videoSource = new ProgressiveMediaSource.Factory(DATA_SOURCE_FACTORY).createMediaSource(MediaItem.fromUri(url));
		return videoSource;
	}
}
