/*
 * Shows and controls a podcast episode through the session's MediaControllerCompat: play/pause,
 * two seek buttons, sleep-timer buttons, a cover image, and a seek bar with elapsed time and
 * duration. buildTransportControls wires the buttons and draws the initial state. initPlayerUi
 * then switches the button animation for each playback state and starts or stops the progress
 * loop. That loop is updateProgress: it reads position, buffered position and duration from
 * PlaybackManager's player, fills the seek bar and time labels, and re-posts itself on
 * mProgressHandler until the player is idle or ended. onPause removes the pending update so it
 * does not run in the background.
 */
package de.obvolor.radioapplication.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.contentful.vault.Resource;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.Player;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.players.PlaybackManager;
import de.obvolor.radioapplication.players.PlayerInterface;
import de.obvolor.radioapplication.vault.PodcastEpisode;

import java.util.concurrent.TimeUnit;

public class PodcastplayerActivity
        extends BasePlayerActivity
        implements View.OnClickListener {

    private final static String TAG = "PodcastplayerActivity";

    /**
     * A display-only progress bar: primary progress is the played position and secondary progress
     * the buffered position, both scaled to its max.
     */
    private SeekBar mSeekBar;

    /*
    The following lines are only for the progress bar
     */
    private final Handler mProgressHandler = new Handler();
    /**
     * A single Runnable instance is kept so removeCallbacks can match and cancel the one that was
     * posted.
     */
    private final Runnable mUpdateProgressAction = () -> updateProgress();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout and the two inherited views are set before super.onCreate, so they already
        // exist while the base setup runs.
        setContentView(R.layout.activity_podcastplayer);
        {
            mBg = findViewById(R.id.bg);
            mGrabber = findViewById(R.id.grabber);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        try {
            // Stops the self-rescheduling progress loop while the screen is not visible.
            mProgressHandler.removeCallbacks(mUpdateProgressAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
        unregisterConnectionLostReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerConnectionLostReceiver();
        // Covers a connection loss that happened while the receiver was unregistered.
        checkForLostConnectionWhileInBackground();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // With no controller, no session is connected yet, so clicks on the player buttons are
        // ignored; super.onClick has already run by this point.
        if (MediaControllerCompat.getMediaController(this) == null) {
            return;
        }

        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);

        switch (v.getId()) {
            case R.id.btn_play_to_pause:
            case R.id.btn_pause_to_play:
            case R.id.btn_buffering:
                if (controller == null || controller.getPlaybackState() == null) return;
                // Any state other than stopped, paused or fast forwarding pauses. Those three states
                // resume playback instead.
                if (MediaControllerCompat.getMediaController(this).getPlaybackState().getState() !=
                        PlaybackStateCompat.STATE_STOPPED &&
                        MediaControllerCompat.getMediaController(this).getPlaybackState().getState() !=
                        PlaybackStateCompat.STATE_PAUSED &&
                        MediaControllerCompat.getMediaController(this).getPlaybackState().getState() !=
                                PlaybackStateCompat.STATE_FAST_FORWARDING) {
                    MediaControllerCompat.getMediaController(this)
                            .getTransportControls()
                            .pause();
                } else {
                    MediaControllerCompat.getMediaController(this)
                            .getTransportControls()
                            .play();
                }
                break;
            case R.id.btn_timeminus:
                MediaControllerCompat.getMediaController(this).getTransportControls().seekTo(-10000);
                break;
            case R.id.btn_time_plus:
                MediaControllerCompat.getMediaController(this).getTransportControls().seekTo(30000);
                break;
            default:
                break;
        }
    }

    @Override
    protected Class<? extends Resource> findMediaClass() {
        return PodcastEpisode.class;
    }

    @Override
    protected void buildTransportControls() {
        findViewById(R.id.btn_play_to_pause).setOnClickListener(this);
        findViewById(R.id.btn_pause_to_play).setOnClickListener(this);
        findViewById(R.id.btn_buffering).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_to_inactive).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_to_active).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_time).setOnClickListener(this);
        findViewById(R.id.btn_timeminus).setOnClickListener(this);
        findViewById(R.id.btn_time_plus).setOnClickListener(this);

        mSeekBar = ((SeekBar) findViewById(R.id.seek_bar));
        // mutate keeps the hidden thumb from affecting other views that share the same drawable.
        mSeekBar.getThumb().mutate().setAlpha(0);
        // the seek bar only displays progress and ignores touches
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the user cannot drag the position.
                return true;
            }
        });

        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);

        // Requires a connected controller with a playback state; the UI is drawn once from its
        // current state and metadata.
        initPlayerUi(controller.getPlaybackState().getState());
        initDisplayWithMetadata(controller.getMetadata());
    }

    // writes the time as minutes and seconds, with hours only when there are any
    private void formatTime(TextView textView, long time) {
        // Example: 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds,
        // shown with playtime_long; 125,000 ms gives 0 hours and is shown with playtime as 2 and
        // 5.
        long hours = TimeUnit.MILLISECONDS.toHours(time);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(time) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time));
        if (hours == 0) {
            textView.setText(getString(R.string.playtime, minutes, seconds));
        } else {
            textView.setText(getString(R.string.playtime_long, hours, minutes, seconds));
        }
    }

    @Override
    protected void initPlayerUi(int s) {
        switch (s) {
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_FAST_FORWARDING: {
                // A last update shows the exact stopped position, and then the pending update is
                // cancelled so the loop ends.
                updateProgress();
                try {
                    mProgressHandler.removeCallbacks(mUpdateProgressAction);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setCurrentAnimationAndAnimate(findViewById(R.id.btn_pause_to_play), 0);
                break;
            }
            case PlaybackStateCompat.STATE_PLAYING: {
                // Starts the progress loop, which keeps rescheduling itself while the player is
                // active.
                updateProgress();
                setCurrentAnimationAndAnimate(findViewById(R.id.btn_play_to_pause), 0);
                break;
            }
            // Connecting and error leave the buttons as they were; states not listed here also
            // change nothing.
            case PlaybackStateCompat.STATE_CONNECTING: {
                break;
            }
            case PlaybackStateCompat.STATE_BUFFERING: {
                setCurrentAnimationAndAnimate(findViewById(R.id.btn_buffering), -1);
                break;
            }
            case PlaybackStateCompat.STATE_ERROR: {
                break;
            }
        }
    }

    @Override
    protected void initDisplayWithMetadata(MediaMetadataCompat metadata) {
        // Without metadata the display is left unchanged.
        if (metadata == null) {
            return;
        }
        super.initDisplayWithMetadata(metadata);
        // Loads the cover into cover_view after the base class has filled in the metadata.
        setImageURI(R.id.cover_view);
    }

    /**
     * This is only belonging to the progress bar
     **/

    private void updateProgress() {
        // Returns early when the playback has no underlying player; no update is scheduled then,
        // so the loop stops.
        PlayerInterface player = PlaybackManager.getInstance().getPlayback();
        if (player.getPlayer() == null) {
            return;
        }
        // get the current position in the audiotrack
        long currentPosition = player == null ? 0 : player.getCurrentPosition();

        // displays the current position relative to the total length of the audiotrack
        mSeekBar.setProgress(progressBarValue(currentPosition, player));

        // labels the tw text fields to be able to access them
        TextView textView1 = findViewById(R.id.current_time);
        TextView textView2 = findViewById(R.id.duration);

        // showing the current position of the audiotrack
        formatTime(textView1, player.getCurrentPosition());

        // shows the length of the audiotrack
        formatTime(textView2, PlaybackManager.getInstance().getPlayback().getDuration());

        // secondary progress is the buffered position of the audiotrack
        long bufferedPosition = player == null ? 0 : player.getPlayer().getBufferedPosition();

        // Example: with 60,000 ms buffered of a 120,000 ms episode and a max of 100, the secondary
        // progress is 50.
        mSeekBar.setSecondaryProgress(progressBarValue(bufferedPosition, player));

        // Calculate the elapsed time in the next second, so that the display
        // may be updated correctly.
        mProgressHandler.removeCallbacks(mUpdateProgressAction);
        // The pending update is removed just before this, which keeps at most one update queued
        // even though updateProgress is called from initPlayerUi as well as from the handler.
        int playbackState = player == null
                ? Player.STATE_IDLE : player.getPlayer().getPlaybackState();

        //if audio is simply playing then the delay to update the aproach bar depends on the position within the current second
        //e.g currentPosition==10.400 then 10.400%1000=400 delay=800-400=400ms delay
        //this happens to prevent a rough playing experience
        if (playbackState != Player.STATE_IDLE
                && playbackState != Player.STATE_ENDED) {
            // While playing and ready, the delay aims at the next second boundary; in any other
            // active state, such as buffering or paused, it stays at 800 ms.
            long delay = 800;
            if (player.getPlayer().getPlayWhenReady() && playbackState == Player.STATE_READY) {
                delay = delay - (currentPosition % 1000);
                // 200 ms lower limit
                if (delay < 200) {
                    // Example: a position of 10,700 gives 800 - 700 = 100, which is below 200, so
                    // 900 ms is used; overall the delay always falls between 200 and 999 ms.
                    delay += 800;
                }
            }
            // Idle and ended states skip this post, so the loop stops by itself.
            mProgressHandler.postDelayed(mUpdateProgressAction, delay);
        }
    }

    // scales a position to the range of the seek bar
    private int progressBarValue(long pos, PlayerInterface p) {
        // A duration of 0 gives 0 instead of dividing by zero, and the product is computed as a
        // long before the cast. Example: 30,000 ms of a 120,000 ms episode with a max of 100 gives
        // 25.
        return p.getDuration() == 0 ? 0 : (int) (pos * mSeekBar.getMax() / p.getDuration());
    }
}
