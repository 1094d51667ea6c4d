/*
 * Drives playback on a Cast receiver through the RemoteMediaClient of the Cast session that is
 * current when the object is built, so a connected session must exist at construction. Metadata
 * first comes from fallback keys in the MediaMetadataCompat and can be replaced by
 * setDataForCastplayerMetadata. setStreamingUrl then bakes that metadata and the URL into a
 * MediaInfo, which play loads. The receiver status listener is attached in play and detached in
 * pause and stop. While attached, it turns receiver states into PlaybackStateCompat values for the
 * callback.
 */
package de.obvolor.radioapplication.players;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

public class CastPlayback implements PlayerInterface, SwapPlayerInterface {
    /**
     * Streaming URLs start empty rather than null, so the getters return an empty string before
     * any setter runs.
     */
    private String mStreamingUrl = "";
    private String mBaseStreamingUrl = "";
    private String mMimeType;
    private String mContentType;
    private String mSwapHost = "";
    private PlayerCallbackInterface mCallback;

    //these are the classes I need
    private MediaMetadata mMediaMetadata;
    /**
     * Built by setStreamingUrl from the metadata at that moment; it is null until setStreamingUrl
     * has run, and play loads whatever it holds.
     */
    private MediaInfo mMediaInfo;
    private SessionManager mCastSessionManager;
    private RemoteMediaClient mRemoteMediaClient;


    public CastPlayback(Context context,MediaMetadataCompat metadata) {
        createLocalMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK,metadata.getString("de.obvolor.radioapplication.FALLBACKTITLE"),
                metadata.getString("de.obvolor.radioapplication.FALLBACKSUBTITLE"),
                metadata.getString(("de.obvolor.radioapplication.MIME_TYPE")),metadata.getString("de.obvolor.radioapplication.FALLBACKIMAGE_MEDIUM"));
        mCastSessionManager = CastContext.getSharedInstance(context).getSessionManager();

        mRemoteMediaClient = mCastSessionManager.getCurrentCastSession().getRemoteMediaClient();

    }

    /**
     * setMediaInfo later reads the mime type back from this app-specific key to set the MediaInfo
     * content type.
     */
    private void createLocalMetadata(int type, String title, String subtitle,String mimetype,String imageUrl){
        mMediaMetadata = new MediaMetadata(type);
        mMediaMetadata.putString(MediaMetadata.KEY_TITLE, title);
        mMediaMetadata.putString(MediaMetadata.KEY_ALBUM_TITLE,subtitle);
        mMediaMetadata.putString("de.obvolor.radioapplication.MIME_TYPE",mimetype);
        mMediaMetadata.addImage(new WebImage(Uri.parse(imageUrl)));
    }


    @Override
    public void pause() {
        mRemoteMediaClient.pause();
        // Detaching the listener keeps later receiver updates from reaching the callback, so the
        // PAUSED reported below is not replaced by the STOPPED the listener reports for a paused
        // receiver.
        mRemoteMediaClient.removeListener(mRemoteMediaClientListener);
        if(mCallback != null){
            mCallback.onPlaybackStatusChanged(PlaybackStateCompat.STATE_PAUSED);
        }
    }

    @Override
    public void stop() {
        mRemoteMediaClient.stop();
        mRemoteMediaClient.removeListener(mRemoteMediaClientListener);
        if(mCallback != null){
            mCallback.onPlaybackStatusChanged(PlaybackStateCompat.STATE_STOPPED);
        }
    }

    @Override
    public void release() {

    }

    @Override
    public boolean isPlaying() {
        // A receiver that reports playing counts only while the current session is also connected.
        return mRemoteMediaClient.isPlaying() && isConnected();
    }

    @Override
    public void play() {
        // Does nothing while already playing, so repeated calls do not reload the stream or add
        // the listener twice.
        if(!isPlaying()){
            mRemoteMediaClient.addListener(mRemoteMediaClientListener);
            // A paused receiver is resumed by reloading the same MediaInfo at its approximate
            // stream position; otherwise the stream loads from the start.
            if(mRemoteMediaClient.isPaused()){
                mRemoteMediaClient.load(mMediaInfo, true, mRemoteMediaClient.getApproximateStreamPosition());
            } else {
                mRemoteMediaClient.load(mMediaInfo, true);
            }
            // BUFFERING is reported at once; PLAYING follows only when the listener sees the
            // receiver start.
            if(mCallback != null){
                mCallback.onPlaybackStatusChanged(PlaybackStateCompat.STATE_BUFFERING);
            }
        }

    }

    @Override
    public void setState(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void setStreamingUrl(String streamingUrl) {
        mStreamingUrl = streamingUrl;
        // Rebuilds the MediaInfo immediately, so metadata set afterwards through
        // setDataForCastplayerMetadata is not loaded until setStreamingUrl is called again.
        setMediaInfo(mStreamingUrl);

    }

    @Override
    public void setBaseStreamingUrl(String streamingUrl) {
        mBaseStreamingUrl = streamingUrl;
    }

    @Override
    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    @Override
    public void setContentType(String type) {
        mContentType = type;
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
    public void handleAudioFocusLoss() {
        stop();
    }

    /**
     * A transient focus loss is treated like a permanent one and stops the receiver.
     */
    @Override
    public void handleAudioFocusLossTransient() {
       stop();
    }

    @Override
    public void setDataForCastplayerMetadata(String title, String subtitle, String imageurl) {
        // Uses the mime type stored by setMimeType, not the one from the construction metadata, so
        // the next MediaInfo content type is whatever setMimeType last stored, or null if it never
        // ran.
        createLocalMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK,title,subtitle,mMimeType,imageurl);

    }

    @Override
    public boolean isCastPlayer() {
        return true;
    }

    @Override
    public SimpleExoPlayer getPlayer() {
        // A Cast session has no local ExoPlayer, so callers always get null.
        return null;
    }

    @Override
    public long getCurrentPosition() {
        return mRemoteMediaClient.getApproximateStreamPosition();
    }

    @Override
    public long getDuration() {
        return mRemoteMediaClient.getStreamDuration();
    }

    @Override
    public void seekTo(long position) {
        mRemoteMediaClient.seek(position);
    }

    @Override
    public void setCallback(PlayerCallbackInterface callback) {
        mCallback = callback;
    }

    private boolean isConnected(){
        return (mCastSessionManager.getCurrentCastSession() != null &&
                mCastSessionManager.getCurrentCastSession().isConnected());
    }

    private RemoteMediaClient.Listener mRemoteMediaClientListener = new RemoteMediaClient.Listener() {

        @Override
        public void onStatusUpdated() {
            // Idle and paused receivers are both reported as STOPPED; any receiver state value not
            // listed here reports nothing.
            switch (mRemoteMediaClient.getPlayerState()){
                case MediaStatus.PLAYER_STATE_IDLE:
                case MediaStatus.PLAYER_STATE_PAUSED:
                    if(mCallback != null){
                        mCallback.onPlaybackStatusChanged(PlaybackStateCompat.STATE_STOPPED);
                    }
                    break;
                case MediaStatus.PLAYER_STATE_PLAYING:
                    if(mCallback != null){
                        mCallback.onPlaybackStatusChanged(PlaybackStateCompat.STATE_PLAYING);
                    }
                    break;
                case MediaStatus.PLAYER_STATE_BUFFERING:
                    if(mCallback != null){
                        mCallback.onPlaybackStatusChanged(PlaybackStateCompat.STATE_BUFFERING);
                    }
                    break;
            }

        }

        @Override
        public void onMetadataUpdated() {

        }

        @Override
        public void onQueueStatusUpdated() {

        }

        @Override
        public void onPreloadStatusUpdated() {

        }

        @Override
        public void onSendingRemoteMediaRequest() {

        }

        @Override
        public void onAdBreakStatusUpdated() {

        }
    };

    private void setMediaInfo(String streamingUrl){
            mMediaInfo = new MediaInfo.Builder(streamingUrl)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType(mMediaMetadata.getString("de.obvolor.radioapplication.MIME_TYPE"))
                    .setMetadata(mMediaMetadata)
                    .build();
    }

    @Override
    public void setSwapHost(String swapHost) {
        mSwapHost = swapHost;
    }

    @Override
    public String getSwapHost() {
        return mSwapHost;
    }
}
