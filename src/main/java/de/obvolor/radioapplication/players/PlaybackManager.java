/*
 * Holds one process-wide player and turns media session commands (play, pause, stop, seek, skip,
 * play by id or search) into calls on it, reporting each resulting state to the hosting service as
 * a PlaybackStateCompat. getInstance must be followed by init before any other call, because the
 * context, service callback, state builder and SwapModel are set there. setNewPlayer replaces the
 * player by content type. For swap streams it also registers three local broadcast receivers,
 * which carry on the session-id and swap-validation chain that checkForSwapStream and swap start,
 * and it removes them when the player changes or is released. Players report back through the
 * PlayerCallbackInterface methods near the end.
 */
package de.obvolor.radioapplication.players;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.RequestQueue;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

import de.obvolor.radioapplication.CarPlaylistProvider;
import de.obvolor.radioapplication.PlayerManager;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.models.other_models.GetMediaForAutoModel;
import de.obvolor.radioapplication.models.other_models.SwapModel;
import de.obvolor.radioapplication.models.other_models.TemporarySavedValuesModel;
import de.obvolor.radioapplication.network.VolleyQueue;

/**
 * Manages the active player and routes media session commands to it.
 */
public class PlaybackManager implements PlayerCallbackInterface {

    private static final String TAG = "PlaybackManager";

    private static PlaybackManager mInstance;
    private Context mApplicationContext;
    private PlayerInterface mPlayer;
    private PlaybackServiceCallback mPlaybackServiceCallback;
    private PlaybackStateCompat.Builder mPlaybackstateBuilder;
    private SwapModel mSwapModel;
    /**
     * True from the moment swap() issues a swap request until stopSwapCall or
     * setIsCurrentlySwapping clears it; while it is set, swap() sends nothing new and
     * checkForSwapStream does nothing.
     */
    private boolean mIsCurrentlySwapping = false;
    /**
     * Created on the first play-from-media-id command and reused for later ones; releasePlayer
     * stops its job.
     */
    private GetMediaForAutoModel mGetMediaForAutoModel;
    /**
     * Each receiver is non-null only while the current player is a swap player; the unregister
     * helpers null them, so a second teardown is a no-op.
     */
    private BroadcastReceiver mSwapsessionValidationReceiver;
    private BroadcastReceiver mSessionIdValidationReceiver;
    private BroadcastReceiver mSessionIdCreationReceiver;



    /**
     * Returns the same instance on every call after the first, but init must still run before
     * playback methods, since they dereference mApplicationContext or mPlayer.
     */
    public static PlaybackManager getInstance() {
        if(mInstance == null){
            mInstance = new PlaybackManager();
        }
        return mInstance;
    }

    /**
     * setNewPlayer runs before the service callback and state builder exist. That works because
     * with null metadata it only builds the player and registers receivers, which use the callback
     * only when a broadcast arrives.
     */
    public void init(Context context, String contentType, PlaybackServiceCallback playbackInterface){
        mApplicationContext = context;
        setNewPlayer(contentType, null);
        this.mPlaybackServiceCallback = playbackInterface;
        this.mPlaybackstateBuilder = new PlaybackStateCompat.Builder();
        this.mSwapModel = new SwapModel(mApplicationContext);
    }

    public void setNewPlayer(String contentType , MediaMetadataCompat mediaMetadata ){
        if (mPlayer != null) {
            // endCurrentSession(true) also stops playback on the receiver device, so the old
            // stream does not keep playing remotely once a new player takes over.
            if (mPlayer.isCastPlayer()) {
                // reset cast connection
                CastContext castContext = CastContext.getSharedInstance(mApplicationContext);
                SessionManager sessionManager = castContext.getSessionManager();
                sessionManager.endCurrentSession(true);
            }
            // Cancels pending swap requests and drops the old receivers before release, so late
            // replies cannot act on a player that is gone.
            unregisterSwapPlayerReceiversAndStopCalls();
            mPlayer.release();
        }
        mPlayer = initNewPlayer(contentType);
        mPlayer.setCallback(this);
        // Registers anything only when the new player implements SwapPlayerInterface.
        registerSwapPlayerReceivers();
        // Without metadata, as when called from init, nothing is copied into the new player here.
        if (mediaMetadata != null){
            setContentType(contentType);
            setMimeType(mediaMetadata.getString("de.obvolor.radioapplication.MIME_TYPE"));
            setBaseStreamingUrl(mediaMetadata.getString("de.obvolor.radioapplication.CURRENT_STREAMING_URL"));
            setDataForCastplayerMetadata( mediaMetadata.getString("de.obvolor.radioapplication.TITLE")
                                        , mediaMetadata.getString("de.obvolor.radioapplication.SUBTITLE")
                                        , mediaMetadata.getString("de.obvolor.radioapplication.COVERIMAGE_MEDIUM") );
            //for cast playback the streaming url is set after the metadata
            setStreamingUrl(mediaMetadata.getString("de.obvolor.radioapplication.CURRENT_STREAMING_URL"));
        }
    }

    /**
     * Carries the current stream URL, base URL, content type and MIME type over to the cast player
     * so the same stream continues remotely; switchPlayback then stops the local player.
     */
    public void switchToCastPlayer(MediaMetadataCompat mediaMetadata){
        CastPlayback castPlayback = new CastPlayback(mApplicationContext, mediaMetadata);
        castPlayback.setStreamingUrl(mPlayer.getStreamingUrl());
        castPlayback.setBaseStreamingUrl(mPlayer.getBaseStreamingUrl());
        castPlayback.setContentType(mPlayer.getContentType());
        castPlayback.setMimeType(mPlayer.getMimeType());
        switchPlayback(castPlayback);
    }


    /**
     * Forwards the swap-validity flag to the service; a missing extra counts as invalid.
     */
    private void registerSwapValidationReceiver(){
        mSwapsessionValidationReceiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                boolean isValid = intent.getBooleanExtra("de.obvolor.radioapplication.SWAP_IS_VALID", false);
                mPlaybackServiceCallback.onSwapValidationReceived(isValid);
            }
        };
        LocalBroadcastManager.getInstance(mApplicationContext).registerReceiver((mSwapsessionValidationReceiver),
                new IntentFilter("de.obvolor.radioapplication.VALIDATE_SWAP"));
    }

    /**
     * Continues findSessionIdForSwap. A valid stored session id goes straight to preparePlayer
     * with the player's swap host; an invalid one falls back to requesting a new session id from
     * the base streaming URL. The cast relies on this receiver being registered only for swap
     * players.
     */
    private void registerSessionIdValidationReceiver(){
        mSessionIdValidationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isValid = intent.getBooleanExtra("de.obvolor.radioapplication.SWAP_SESSIONID_IS_VALID", false);
                if (isValid) {
                    preparePlayer(TemporarySavedValuesModel.getInstance().getSessionId(), ((SwapPlayerInterface) mPlayer).getSwapHost());
                } else {
                    mSwapModel.loadSessionIdCreationCallUseCase(mPlayer.getBaseStreamingUrl());
                }
            }
        };
        LocalBroadcastManager.getInstance(mApplicationContext).registerReceiver((mSessionIdValidationReceiver),
                new IntentFilter("de.obvolor.radioapplication.VALIDATE_SESSIONID"));
    }

    private void registerSwapPlayerReceivers(){
        if (mPlayer instanceof SwapPlayerInterface){
            registerSessionIdCreationReceiver();
            registerSessionIdValidationReceiver();
            registerSwapValidationReceiver();
        }
    }

    /**
     * Handles a newly created session: it starts swap validation for the returned host and starts
     * playback without waiting for that validation result.
     */
    private void registerSessionIdCreationReceiver(){
        mSessionIdCreationReceiver = new BroadcastReceiver() {
           @Override public void onReceive(Context context, Intent intent) {
                String sessionId = intent.getStringExtra("de.obvolor.radioapplication.SWAP_SESSIONID");
                String swapHost = intent.getStringExtra("de.obvolor.radioapplication.SWAP_HOST");
                mSwapModel.loadSwapValidationCallUseCase(swapHost);
                preparePlayer(sessionId, swapHost);
            }
        };
        LocalBroadcastManager.getInstance(mApplicationContext).registerReceiver((mSessionIdCreationReceiver),
                new IntentFilter("de.obvolor.radioapplication.CREATE_SESSIONID"));
    }

    /**
     * Builds the stream URL from host and session id, e.g. host value H with id 42 gives
     * H?sessionId=42, then plays.
     */
    private void preparePlayer(String sessionId, String swapHost) {
        ((SwapPlayerInterface) mPlayer).setSwapHost(swapHost);
        mPlayer.setStreamingUrl(swapHost + "?sessionId=" + sessionId);
        startPlayer();
    }

    /**
     * Maps the content-type string to a player class. "mediaRadioStream" and any unrecognised type
     * get a RadioPlayer, and a null type makes the String switch throw NullPointerException.
     */
    private PlayerInterface initNewPlayer (String contentType){
        switch (contentType) {
            case "mediaAudio":
                return new AudioPlayer(mApplicationContext);
            case "mediaAudioNews":
                return new AudioNewsPlayer(mApplicationContext);
            case "mediaVideo":
                return new VideoPlayer(mApplicationContext);
            case "mediaVideoLive":
                return new VideoLivePlayer(mApplicationContext);
            case "mediaPodcastEpisode":
                return new PodcastPlayer(mApplicationContext);
            case "mediaSwapRadioStream":
                return new SwapRadioPlayer(mApplicationContext);
            case "mediaRadioStream":
            default:
                return new RadioPlayer(mApplicationContext);

        }
    }
    public void setState(boolean wasPlaying, int state) {
        mPlayer.setState(wasPlaying, state);
    }

    private void setStreamingUrl(String streamingUrl){
        mPlayer.setStreamingUrl(streamingUrl);
    }

    private void setBaseStreamingUrl(String baseStreamingUrl){
        mPlayer.setBaseStreamingUrl(baseStreamingUrl);
    }

    private void setMimeType(String mimeType){
        this.mPlayer.setMimeType(mimeType);
    }

    private void setContentType(String contentType){
        this.mPlayer.setContentType(contentType);
    }

    /**
     * Pauses only while playing, so the service is not told about a pause that did not happen.
     */
    private void pausePlayer() {
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            mPlaybackServiceCallback.pausePlayer();
        }
    }

    public void playFromMedia(IMedia mediaItem) {
        PlayerManager.getInstance().initPlayer(mApplicationContext, mediaItem, true);
    }

    /**
     * A search that found no item is reported as STATE_ERROR instead of starting anything.
     */
    private void playFromSearch(IMedia mediaItem) {
        if (mediaItem != null) {
            PlayerManager.getInstance().initPlayer(mApplicationContext, mediaItem, true);
        }else{
                onPlaybackStatusChanged(PlaybackStateCompat.STATE_ERROR);
        }
    }

    /**
     * Cancels any running swap first, then stops the player and informs the service.
     */
    public void stopPlayer(){
        stopSwapCall();
        mPlayer.stop();
        mPlaybackServiceCallback.stopPlayer();
    }

    /**
     * Acts only while a swap is in flight: it clears the flag, cancels queued Volley requests
     * tagged as swap requests and broadcasts a stop command for the swap sound.
     */
    private void stopSwapCall() {
        if (mIsCurrentlySwapping) {
            mIsCurrentlySwapping = false;
            VolleyQueue.getInstance(mApplicationContext).getRequestQueue().cancelAll("de.obvolor.radioapplication.SWAP_REQUEST");
            Intent in = new Intent("de.obvolor.radioapplication.CMD_SWAP_SOUND");
            in.putExtra("de.obvolor.radioapplication.CMD_NAME", "de.obvolor.radioapplication.CMD_STOP");
            LocalBroadcastManager.getInstance(mApplicationContext).sendBroadcast(in);
        }
    }

    /**
     * Sends a swap request for the current swap host only when none is in flight and the stored
     * swap-validity flag is true. The cast assumes a swap player, and skip is offered among the
     * playing actions only for "mediaSwapRadioStream".
     */
    private void swap(){
        if (!mIsCurrentlySwapping && TemporarySavedValuesModel.getInstance().getSwapIsValid()) {
            mIsCurrentlySwapping = true;
            mSwapModel.loadSwapCallUseCase(((SwapPlayerInterface) mPlayer).getSwapHost());
        }
    }

    /**
     * Entry point for the play command, ignored while already playing or swapping. Otherwise it
     * reports buffering at once, then either requests an app restart (no content type), resolves a
     * swap session, or plays directly.
     */
    public void checkForSwapStream() {
        if (!mPlayer.isPlaying() && !mIsCurrentlySwapping) {
            onPlaybackStatusChanged(PlaybackStateCompat.STATE_BUFFERING);
            if (mPlayer.getContentType() == null){
                initAppRestart();
            }else if (mPlayer.getContentType().equals("mediaSwapRadioStream")) {
                findSessionIdForSwap();
            } else {
                startPlayer();
            }
        }
    }

    private void startPlayer(){
            mPlayer.play();
            mPlaybackServiceCallback.startPlayer();
    }

    /**
     * Only broadcasts the restart request; whichever receiver listens for that action does the
     * rest.
     */
    private void initAppRestart() {
        Intent newIntent = new Intent("de.obvolor.radioapplication.RESTART_APP");
        LocalBroadcastManager.getInstance(mApplicationContext).sendBroadcast(newIntent);
    }

    /**
     * Reuses the stored session id only when both it and the swap host are non-empty, and asks for
     * its validation first; otherwise it requests a fresh session id. Either way playback starts
     * later from one of the receivers above.
     */
    private void findSessionIdForSwap() {
        if (TemporarySavedValuesModel.getInstance().getSessionId().isEmpty() || ((SwapPlayerInterface) mPlayer).getSwapHost().isEmpty()){
            mSwapModel.loadSessionIdCreationCallUseCase(mPlayer.getBaseStreamingUrl());
        }else {
            mSwapModel.loadSessionIdValidationCallUseCase(((SwapPlayerInterface)mPlayer).getSwapHost());
        }
    }

    /**
     * Besides this setter, only stopSwapCall clears the flag in this class.
     */
    public void setIsCurrentlySwapping(boolean isCurrentlySwapping) {
        this.mIsCurrentlySwapping = isCurrentlySwapping;
    }

    /**
     * Final teardown: it removes swap receivers and requests, releases the player and stops the
     * GetMediaForAutoModel job if one was created; unlike setNewPlayer it does not end a cast
     * session.
     */
    public void releasePlayer(){
        unregisterSwapPlayerReceiversAndStopCalls();
        mPlayer.release();
        if (mGetMediaForAutoModel != null) {
            mGetMediaForAutoModel.stopJob();
        }
    }

    /**
     * Cancels the three session and validation request tags, stops any swap and unregisters all
     * three receivers; for non-swap players it does nothing.
     */
    private void unregisterSwapPlayerReceiversAndStopCalls() {
        if (mPlayer instanceof SwapPlayerInterface){
            RequestQueue queue = VolleyQueue.getInstance(mApplicationContext).getRequestQueue() ;
            queue.cancelAll("de.obvolor.radioapplication.SESSIONID_REQUEST");
            queue.cancelAll("de.obvolor.radioapplication.VALIDATE_SESSIONID_REQUEST");
            queue.cancelAll("de.obvolor.radioapplication.VALIDATE_SWAP_REQUEST");
            stopSwapCall();
            unregisterSessionIdValidationReceiver();
            unregisterSessionIdCreatorReceiver();
            unregisterSwapValidationReceiver();
        }
    }

    private void unregisterSwapValidationReceiver(){
        if (mSwapsessionValidationReceiver != null){
            try {
                LocalBroadcastManager.getInstance(mApplicationContext).unregisterReceiver((mSwapsessionValidationReceiver));
            }catch (Exception e){
                e.printStackTrace();
            }
            // The reference is cleared even if unregistering threw.
            mSwapsessionValidationReceiver = null;
        }
    }

    private void unregisterSessionIdValidationReceiver(){
        if (mSessionIdValidationReceiver != null){
            LocalBroadcastManager.getInstance(mApplicationContext).unregisterReceiver((mSessionIdValidationReceiver));
            mSessionIdValidationReceiver = null;
        }
    }
    private void unregisterSessionIdCreatorReceiver(){
        if (mSessionIdCreationReceiver != null){
            LocalBroadcastManager.getInstance(mApplicationContext).unregisterReceiver((mSessionIdCreationReceiver));
            mSessionIdCreationReceiver = null;
        }
    }

    /**
     * Session callback the service obtains through getmMediaSessionCallback; each command is
     * routed to the methods above.
     */
    private MediaSessionCompat.Callback mMediaSessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            checkForSwapStream();
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            if (mGetMediaForAutoModel == null){
                mGetMediaForAutoModel = new GetMediaForAutoModel();
            }
            mGetMediaForAutoModel.fetchMedia(mediaId, extras);
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            //For Voice Search.
            Log.e(TAG, "playFromSearch  query="+query + " extras="+extras);
            // Marks the player as connecting before the search result is known; the outcome then
            // arrives as a play or an error state.
            setState(false, PlaybackStateCompat.STATE_CONNECTING);
            // Without an initialised car feed no search can run, so the request is answered with
            // an error state.
            if (CarPlaylistProvider.getInstance().isCarFeedInitialized()){
                IMedia mediaMetaData = CarPlaylistProvider.getInstance().findMediaItemFromSearch(query, extras);
                playFromSearch(mediaMetaData);
            }else{
                onPlaybackStatusChanged(PlaybackStateCompat.STATE_ERROR);
            }
        }

        @Override
        public void onStop() {
            stopPlayer();
        }

        @Override
        public void onSeekTo(long position) {
            // The "position" defines the new playback position as an offset to the current
            // position in milliseconds. Here, we calculate the absolute seek position from
            // the offset value.
            long current = mPlayer.getCurrentPosition();
            // E.g. current 30000 ms and position -10000 gives 20000; a result of -5000 becomes 0,
            // and one beyond the duration becomes the duration.
            long seekTo = position + current;

            // This double precaution shouldn't be necessary, because the given
            // seekTo value should always be valid.
            seekTo = Math.max(0, seekTo);
            seekTo = Math.min(seekTo, mPlayer.getDuration());

            // Set the absolute seek position in the player
            mPlayer.seekTo(seekTo);
        }

        @Override
        public void onPause() {
            // On-demand types (podcast episode, video, audio news) really pause; live types are
            // stopped instead, since RadioPlayer.pause does nothing.
            if (mPlayer.getContentType() == null){
                initAppRestart();
            }else if (mPlayer.getContentType().equals("mediaPodcastEpisode") || mPlayer.getContentType().equals("mediaVideo") ||mPlayer.getContentType().equals("mediaAudioNews")) {
                pausePlayer();
            } else {
                stopPlayer();
            }
        }

        @Override
        public void onSkipToNext() {
            // Skip-to-next is used to request a swap.
            swap();
        }
    };

    public MediaSessionCompat.Callback getmMediaSessionCallback() {
        return mMediaSessionCallback;
    }

    /**
     * Every state, whether from players or from this class, goes through here. The error message
     * is set only for STATE_ERROR, and position is always reported as unknown with speed 0.
     */
    @Override
    public void onPlaybackStatusChanged(int state) {
        //is called by players
        if (state == PlaybackStateCompat.STATE_ERROR){
                mPlaybackstateBuilder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, mApplicationContext.getString(R.string.no_music));
        }
        if (state == PlaybackStateCompat.STATE_PLAYING){
            mPlaybackstateBuilder.setActions(findAllowedActionsWhilePlaying());
        } else {
            // When not playing, only the commands that start playback are offered.
            mPlaybackstateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH);
        }
        mPlaybackstateBuilder.setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0);
        mPlaybackServiceCallback.onPlaybackStateUpdated(mPlaybackstateBuilder.build());
    }

    /**
     * E.g. a swap stream offers stop, pause and skip; on-demand types offer pause only; every
     * other type offers stop and pause. Requires a non-null content type.
     */
    private long findAllowedActionsWhilePlaying(){
        switch (mPlayer.getContentType()){
            case "mediaAudioNews":
            case "mediaPodcastEpisode":
            case "mediaVideo":
                return PlaybackStateCompat.ACTION_PAUSE;
            case "mediaSwapRadioStream":
                return PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        }
        return PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE;
    }

    @Override
    public void onMetadataReceived(String currentSong, String metadataServerUrl) {
        mPlaybackServiceCallback.onMetadataReceived(currentSong, metadataServerUrl);
    }

    @Override
    public void onPlayerStopByAudioFocusLoss() {
        // RadioPlayer calls this on permanent focus loss, so the stop also cancels swaps and
        // reaches the service.
        stopPlayer();
    }

    /**
     * The old player is only stopped, not released, and swap receivers are left as they were.
     */
    public void switchPlayback(PlayerInterface player) {
        this.mPlayer.stop();
        this.mPlayer = player;
        this.mPlayer.setCallback(this);
    }


    public PlayerInterface getPlayback() {
        return this.mPlayer;
    }

    private void setDataForCastplayerMetadata(String title, String subtitle, String coverImageUrl){
        this.mPlayer.setDataForCastplayerMetadata(title, subtitle, coverImageUrl);
    }


    /**
     * Implemented by the hosting service; startPlayer, pausePlayer and stopPlayer are called right
     * after the matching call on the player.
     */
    public interface PlaybackServiceCallback {
        void onPlaybackStateUpdated(PlaybackStateCompat state);
        void startPlayer();
        void pausePlayer();
        void stopPlayer();

        void onMetadataReceived(String currentSong, String metadataServerUrl);

        void onSwapValidationReceived(boolean isValid);
    }


}
