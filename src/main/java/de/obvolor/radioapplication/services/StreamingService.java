/*
 * Runs the radio playback as a media browser service that owns the one MediaSessionCompat seen by
 * controllers, the notification, Android Auto and the Cast route. onCreate has to run first,
 * because most other methods use the session, the notification manager and the PlaybackManager it
 * sets up. PlaybackManager calls back through the PlaybackServiceCallback methods: playing puts
 * the notification in the foreground, and pausing or stopping schedules a delayed stop. Displayed
 * metadata lives in one shared builder that local broadcasts and stream metadata callbacks patch
 * and republish, so the session's current metadata also serves as the service's state. Teardown
 * runs through deactivateService, called from onDestroy or from stopApp, and stopApp also ends the
 * process.
 */
package de.obvolor.radioapplication.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import de.obvolor.radioapplication.CarPlaylistProvider;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.models.other_models.GoogleMediaRetriever;
import de.obvolor.radioapplication.models.other_models.RadioSharedPreferencesModel;
import de.obvolor.radioapplication.models.other_models.SwapRadioplayerMetadataUpdateModel;
import de.obvolor.radioapplication.notifications.RadioPlayerNotificationManager;
import de.obvolor.radioapplication.players.LocalRadioPlayer;
import de.obvolor.radioapplication.players.PlaybackManager;
import de.obvolor.radioapplication.utils.CarHelper;
import de.obvolor.radioapplication.utils.ConnectionStateMonitor;
import de.obvolor.radioapplication.utils.PackageValidator;
import de.obvolor.radioapplication.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the playback callback target for PlaybackManager and as the browse root for media
 * clients such as Android Auto.
 */
public class StreamingService extends MediaBrowserServiceCompat implements PlaybackManager.PlaybackServiceCallback {

    private static final String TAG = StreamingService.class.getSimpleName();
    /**
     * Delay in milliseconds (15 seconds) before a DelayedStopHandler message runs; pausePlayer and
     * onStartCommand schedule it.
     */
    private static final long STOP_DELAY = 15000;

    /**
     * Car clients get the composite root "__ROOT__/__BY_GENRE__" and all other clients get
     * "__ROOT__"; onLoadChildren returns the same list for either.
     */
    public static final String MEDIA_ID_ROOT = "__ROOT__";
    public static final String MEDIA_ID_MUSICS_BY_GENRE = "__BY_GENRE__";

    /**
     * Last artist and title taken from stream metadata; they stop the same track from being looked
     * up twice and are cleared in resetPlayerMetadataAfterStop.
     */
    private String mCurrentArtist = "";
    private String mCurrentTitle = "";
    /**
     * True while the real notification is in the foreground; it lets startNotification and
     * stopNotification each act only once per play cycle.
     */
    private boolean mStarted = false;
    /**
     * Written only by the car connection receiver; this class only logs it.
     */
    private boolean mIsConnectedToCar;

    private MediaSessionCompat mMediaSessionCompat;
    /**
     * Shared across all updates, so keys that an update does not overwrite keep their earlier
     * values in every later build().
     */
    private MediaMetadataCompat.Builder mMetadataBuilder = new MediaMetadataCompat.Builder();
    private RadioPlayerNotificationManager mRadioPlayerNotificationManager;
    private BroadcastReceiver mPlaylistUpdateReceiver;
    private BroadcastReceiver mCarConnectionReceiver;
    private BroadcastReceiver mCmdReceiver;

    /**
     * Static handler with a weak reference, so queued stop messages do not keep the service object
     * reachable.
     */
    private final DelayedStopHandler mDelayedStopHandler = new DelayedStopHandler(this);

    private ConnectionStateMonitor mConnectionStateMonitor;

    // to register SessionManagerListener for Chromecast
    private SessionManager mCastSessionManager;
    private SessionManagerListener<CastSession> mCastSessionManagerListener;
    /**
     * Polls swap-stream metadata; stopMetadataCalls ends its job whenever playback stops.
     */
    private SwapRadioplayerMetadataUpdateModel mSwapRadioplayerMetadataUpdateModel;

    /**
     * Set only when Play Services are available, which is also the only case in which the cast
     * listener that uses it exists.
     */
    private MediaRouter mMediaRouter;

    /**
     * One bundle is kept and re-sent with setExtras each time a key changes, so the car slot flags
     * and the cast device name survive each other's updates.
     */
    private Bundle mSessionExtras;
    private PackageValidator mPackageValidator;

    @Override
    public void onCreate() {

        Log.e(TAG, "START SERVICE");

        super.onCreate();

        // Only on SDK 22 and up; deactivateService checks the same condition before disabling it.
        if (Build.VERSION.SDK_INT > 21) {
            mConnectionStateMonitor = new ConnectionStateMonitor();
            mConnectionStateMonitor.enable(getApplicationContext());
        }

        registerPlaylistUpdateReceiver();
        registerCMDReceiver();
        registerCarConnectionReceiver();
        updateAndroidSecurityProvider(getApplicationContext());

        // init GoogleMediaRetriever
        GoogleMediaRetriever.getInstance().init(getApplicationContext());
        mSwapRadioplayerMetadataUpdateModel = new SwapRadioplayerMetadataUpdateModel();
        mSwapRadioplayerMetadataUpdateModel.init(this);

        // define default playback source
        String contentType = RadioSharedPreferencesModel.getInstance().getCurrentContentType(getApplicationContext());
        // Must run before initMediaSession, which takes its session callback from PlaybackManager.
        PlaybackManager.getInstance().init(getApplicationContext(), contentType, this);

        initMediaSession();

        // Placed after initMediaSession because any state PlaybackManager reports back through
        // onPlaybackStateUpdated is written to the session.
        PlaybackManager.getInstance().setState(false, PlaybackStateCompat.STATE_STOPPED);

        mRadioPlayerNotificationManager = new RadioPlayerNotificationManager(StreamingService.this);

        // On SDK 26 and up, a service started for the foreground has to call startForeground
        // promptly, so a placeholder notification is shown at once. startNotification later reuses
        // id 711 so the real notification replaces it.
        if (Build.VERSION.SDK_INT > 25 ) {
            startForeground(711, mRadioPlayerNotificationManager.createDummyNotification());
        }

        // Without Play Services, mCastSessionManager and mMediaRouter stay null and casting is
        // never set up.
        int isAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (isAvailable == ConnectionResult.SUCCESS) {

            // If CastContext throws, the error is only printed; no cast listener is registered,
            // but the media router is still fetched below.
            try {
                mCastSessionManager = CastContext.getSharedInstance(this).getSessionManager();
                mCastSessionManagerListener = new CastSessionManagerListener();
                mCastSessionManager.addSessionManagerListener(mCastSessionManagerListener, CastSession.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mMediaRouter = MediaRouter.getInstance(getApplicationContext());
        }

        mSessionExtras = new Bundle();
        // Car slot reservation flags are stored in the shared extras before the session is made
        // active.
        CarHelper.setSlotReservationFlags(mSessionExtras, true, true, false);
        mMediaSessionCompat.setExtras(mSessionExtras);
        mMediaSessionCompat.setActive(true);

        mPackageValidator = new PackageValidator(this);
    }

    @Override
    public void startPlayer() {
        // Cancels any pending delayed stop, so resuming within the 15 second window keeps the
        // service alive.
        mDelayedStopHandler.removeCallbacksAndMessages(null);
        if (!mMediaSessionCompat.isActive()) {
            mMediaSessionCompat.setActive(true);
        }
        // Runs only once per cycle because mStarted guards it.
        startNotification();
    }

    @Override
    public void stopPlayer() {
        // Restores the station's fallback texts and images before the pause handling below, so
        // controllers do not keep showing the last track.
        resetPlayerMetadataAfterStop();
        pausePlayer();
    }

    @Override
    public void pausePlayer() {
        // The delayed stop is scheduled only while an activity is running; otherwise no stop
        // message is queued here. For example, a pause at t=0 fires the handler at t=15 s, and the
        // handler then checks the state again.
        if (Utils.activityIsRunning(getApplicationContext())) {
            mDelayedStopHandler.removeCallbacksAndMessages(null);
            mDelayedStopHandler.sendEmptyMessageDelayed(0, STOP_DELAY);
        }

        if (mMediaSessionCompat.isActive()) {
            mMediaSessionCompat.setActive(false);
        }
    }

    private void stopNotification() {
        if (mStarted) {
            // Clearing the flag lets the next startPlayer build and post a fresh notification.
            mStarted = false;
            mRadioPlayerNotificationManager.stopNotification();
        }
    }

    @Override
    public void onPlaybackStateUpdated(PlaybackStateCompat newState) {
        // All playback state reaches controllers and the notification only through the session.
        mMediaSessionCompat.setPlaybackState(newState);
    }

    @Override
    public void onSwapValidationReceived(boolean swapFoundImage) {
        mRadioPlayerNotificationManager.updateData();
    }

    @Override
    public void onMetadataReceived(String metadata, String streamUrl) {

        // A null metadata string is ignored entirely and leaves the current display as it is.
        Log.e(TAG, "onMetadataReceived: " + metadata + " streamUrl: " + streamUrl);
        if (metadata == null) {
            return;
        }

        // The split pattern comes from a string resource. The assignments below treat part 0 as
        // title and part 1 as artist.
        String[] metadataStringArray = metadata.split(getString(R.string.metadata_split_regex));

        // For swap-stream content the split text is not used; the metadata is fetched as JSON for
        // the given stream URL instead.
        if (getMetadata().getString("de.obvolor.radioapplication.CONTENT_TYPE").equals("mediaSwapRadioStream")) {

            boolean clearMetadata = true;
            // A metadata callback that arrives while the state is SKIPPING_TO_NEXT marks the end
            // of a swap: UI and audio are reset and the JSON fetch is told to clear metadata. In
            // any other state it keeps the current metadata.
            if (getPlaybackState() == PlaybackStateCompat.STATE_SKIPPING_TO_NEXT) {
                resetUiAndAudioAfterSwap();
            } else {
                clearMetadata = false;
            }

            mSwapRadioplayerMetadataUpdateModel.callForSwapMetadataJson(streamUrl, clearMetadata);

        } else if (metadataStringArray.length > 1 && !(metadataStringArray[0].equals(getMetadata().getString("de.obvolor.radioapplication.SUBTITLE")) && metadataStringArray[1].equals(getMetadata().getString("de.obvolor.radioapplication.TITLE"))) && !(mCurrentArtist.equals(metadataStringArray[1]) && mCurrentTitle.equals(metadataStringArray[0]))) {

            mCurrentArtist = metadataStringArray[1];
            mCurrentTitle = metadataStringArray[0];
            GoogleMediaRetriever.getInstance().retrieveTrackMediaData(metadataStringArray, false);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.e(TAG, "onStartCommand!");

        // With START_STICKY the system can restart the service with a null intent. A delayed stop
        // is then scheduled so that a restart with nothing playing winds down after 15 seconds.
        if (intent == null) {
            Log.e(TAG, "INTENT IS NULL!");
            mDelayedStopHandler.removeCallbacksAndMessages(null);
            mDelayedStopHandler.sendEmptyMessageDelayed(0, STOP_DELAY);
        }
        return START_STICKY;
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {

        // A null root refuses the browser connection.
        if (!mPackageValidator.isCallerAllowed(this, clientPackageName, clientUid)) {
            // Return null playlist, so nothing gets added for declined Media Controller
            return null;
        }

        // arbitrary set parent nodes for Android Auto
        if (CarHelper.isValidCarPackage(clientPackageName)) {
            return new BrowserRoot(MEDIA_ID_ROOT + "/" + MEDIA_ID_MUSICS_BY_GENRE, null);
        } else {
            return new BrowserRoot(MEDIA_ID_ROOT, null);
        }
    }

    @Override
    public void onLoadChildren(@NonNull final String parentMediaId, @NonNull final Result<List<MediaBrowserCompat.MediaItem>> result) {

        Log.e(TAG, "onLoadChildren:: parentMediaId=" + parentMediaId);

        List<MediaBrowserCompat.MediaItem> mediaBrowserMediaItemList = new ArrayList<>();
        // parentMediaId is not used; the car feed list goes out if it is ready, and an empty list
        // otherwise. Either way the result is sent synchronously.
        if (CarPlaylistProvider.getInstance().isCarFeedInitialized()) {
            result.sendResult(CarPlaylistProvider.getInstance().getMediaList());
        } else {
            result.sendResult(mediaBrowserMediaItemList);
        }
    }

    /**
     * Moves playback to the cast device when a session starts and back to the local player when it
     * ends.
     */
    private class CastSessionManagerListener implements SessionManagerListener<CastSession> {

        /**
         * Captured at session start; if it is still null, no start went through this listener, and
         * onSessionEnded does nothing.
         */
        LocalRadioPlayer mLocalRadioPlayer;

        @Override
        public void onSessionEnded(CastSession session, int error) {

            if (mLocalRadioPlayer == null) {
                return;
            }

            // remove extras
            mSessionExtras.remove("EXTRA_CONNECTED_CAST");
            mMediaSessionCompat.setExtras(mSessionExtras);

            // Detaches the session from the router before local playback is resumed.
            mMediaRouter.setMediaSessionCompat(null);

            PlaybackManager.getInstance().switchPlayback(mLocalRadioPlayer);
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {

            // add extras
            mSessionExtras.putString("EXTRA_CONNECTED_CAST", session.getCastDevice().getFriendlyName());
            // The cast device's friendly name goes into the session extras so controllers can show
            // it.
            mMediaSessionCompat.setExtras(mSessionExtras);

            // Keeps the current local player so onSessionEnded can switch back to it.
            mLocalRadioPlayer = (LocalRadioPlayer) PlaybackManager.getInstance().getPlayback();

            // Passes the currently published metadata so the cast player gets the current stream
            // data.
            PlaybackManager.getInstance().switchToCastPlayer(getMetadata());

            // set MediaSession to MediaRouter
            mMediaRouter.setMediaSessionCompat(mMediaSessionCompat);
        }

        @Override
        public void onSessionEnding(CastSession session) { }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) { }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) { }

        @Override
        public void onSessionStarting(CastSession session) { }

        @Override
        public void onSessionStartFailed(CastSession session, int error) { }

        @Override
        public void onSessionSuspended(CastSession session, int reason) { }
    }

    private static class DelayedStopHandler extends Handler {

        private final WeakReference<StreamingService> mWeakReference;

        private DelayedStopHandler(StreamingService service) {
            mWeakReference = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {

            StreamingService service = mWeakReference.get();

            // Does nothing if playback became PLAYING during the delay. Otherwise the notification
            // is removed, and the whole process ends only when the player is not playing and no
            // activity is running.
            if (service != null && service.getPlaybackState() != PlaybackStateCompat.STATE_PLAYING) {

                service.stopNotification();
                if (!PlaybackManager.getInstance().getPlayback().isPlaying()
                        && !Utils.activityIsRunning(service.getApplicationContext())) {
                    service.stopSelf();
                    // Kills the process right after stopSelf, so onDestroy may not get to run.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            }
        }
    }

    private void registerCMDReceiver() {

        Log.e(TAG, "registerCMDReceiver");

        mCmdReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only local broadcasts with ACTION_CMD reach this receiver. STOP_APP shuts down
                // service and process, STOP stops playback, and any other command is ignored.
                String action = intent.getAction();
                String command = intent.getStringExtra("de.obvolor.radioapplication.CMD_NAME");
                if ("de.obvolor.radioapplication.ACTION_CMD".equals(action)) {
                    switch (command) {
                        case "de.obvolor.radioapplication.CMD_STOP_APP":
                            stopApp();
                            break;

                        case "de.obvolor.radioapplication.CMD_STOP":
                            PlaybackManager.getInstance().stopPlayer();
                            break;
                        default:
                    }
                }
            }
        };

        // Registered with LocalBroadcastManager, so only broadcasts from inside the app are
        // delivered.
        LocalBroadcastManager.getInstance(this).registerReceiver(mCmdReceiver, new IntentFilter("de.obvolor.radioapplication.ACTION_CMD"));
    }

    private void exchangePlayer() {

        // Called right after new stream data is published, so getMetadata already holds the new
        // CONTENT_TYPE that picks the replacement player.
        PlaybackManager.getInstance().stopPlayer();
        PlaybackManager.getInstance().setNewPlayer(getMetadata().getString("de.obvolor.radioapplication.CONTENT_TYPE"), getMetadata());

        // Compared as the string "true" because the car flag is stored via String.valueOf in the
        // playlist receiver.
        if(getMetadata().getString("de.obvolor.radioapplication.IS_INITIATED_FROM_CAR").equals("true"))
        {
            PlaybackManager.getInstance().checkForSwapStream();
        }
    }

    private boolean titleIsAdvertisement() {
        // Compares the published TITLE to a fixed marker literal.
        return getMetadata().getString("de.obvolor.radioapplication.TITLE").equals("WERBUNG");
    }

    /**
     * These helpers compare the published metadata with the same keys in an incoming update
     * intent.
     */
    private boolean advertisementImageUrlIsEqual(Intent intent) {
        return getMetadata().getString("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL").equals(intent.getStringExtra("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL"));
    }

    private boolean advertisementLinkUrlIsEqual(Intent intent) {
        return getMetadata().getString("de.obvolor.radioapplication.ADVERTISEMENT_LINK_URL").equals(intent.getStringExtra("de.obvolor.radioapplication.ADVERTISEMENT_LINK_URL"));
    }

    private boolean remoteIdIsDifferent(Intent intent) {
        return !getMetadata().getString("de.obvolor.radioapplication.REMOTE_ID").equals(intent.getStringExtra("de.obvolor.radioapplication.REMOTE_ID"));
    }

    private void registerPlaylistUpdateReceiver() {

        mPlaylistUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // An update is applied only if nothing is published yet, if the REMOTE_ID differs,
                // or if the current title is the ad marker and either ad URL changed. For example,
                // an intent with the same REMOTE_ID and a non-ad title is dropped whole, even when
                // its cover images differ.
                if (getMetadata() == null || remoteIdIsDifferent(intent) || (titleIsAdvertisement() && (!advertisementImageUrlIsEqual(intent) || !advertisementLinkUrlIsEqual(intent)))) {

                    mMetadataBuilder.putString("de.obvolor.radioapplication.TITLE", intent.getStringExtra("de.obvolor.radioapplication.TITLE"));
                    // An empty subtitle extra is replaced by the FALLBACKSUBTITLE of the published
                    // metadata, when that metadata exists.
                    mMetadataBuilder.putString("de.obvolor.radioapplication.SUBTITLE", intent.getStringExtra("de.obvolor.radioapplication.SUBTITLE").isEmpty() && getMetadata() != null ? getMetadata().getString("de.obvolor.radioapplication.FALLBACKSUBTITLE") : intent.getStringExtra("de.obvolor.radioapplication.SUBTITLE"));

                    mMetadataBuilder.putString("de.obvolor.radioapplication.COVERIMAGE_LARGE", intent.getStringExtra("de.obvolor.radioapplication.COVERIMAGE_LARGE"));
                    mMetadataBuilder.putString("de.obvolor.radioapplication.COVERIMAGE_MEDIUM", intent.getStringExtra("de.obvolor.radioapplication.COVERIMAGE_MEDIUM"));
                    mMetadataBuilder.putString("de.obvolor.radioapplication.COVERIMAGE_SMALL", intent.getStringExtra("de.obvolor.radioapplication.COVERIMAGE_SMALL"));
                    // The standard art, album and artist keys repeat the app's own small cover,
                    // subtitle and title, so generic controllers show the same data.
                    mMetadataBuilder.putString("android.media.metadata.ALBUM_ART_URI", intent.getStringExtra("de.obvolor.radioapplication.COVERIMAGE_SMALL"));
                    mMetadataBuilder.putString("android.media.metadata.ALBUM", intent.getStringExtra("de.obvolor.radioapplication.SUBTITLE").isEmpty() && getMetadata() != null ? getMetadata().getString("de.obvolor.radioapplication.FALLBACKSUBTITLE") : intent.getStringExtra("de.obvolor.radioapplication.SUBTITLE"));
                    mMetadataBuilder.putString("android.media.metadata.ARTIST", intent.getStringExtra("de.obvolor.radioapplication.TITLE"));

                    mMetadataBuilder.putString("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL",intent.getStringExtra("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL"));
                    mMetadataBuilder.putString("de.obvolor.radioapplication.ADVERTISEMENT_LINK_URL", intent.getStringExtra("de.obvolor.radioapplication.ADVERTISEMENT_LINK_URL"));
                    // When the intent carries no MIME type, the published one is kept.
                    mMetadataBuilder.putString("de.obvolor.radioapplication.MIME_TYPE", intent.getStringExtra("de.obvolor.radioapplication.MIME_TYPE") == null && getMetadata() != null ? getMetadata().getString("de.obvolor.radioapplication.MIME_TYPE") : intent.getStringExtra("de.obvolor.radioapplication.MIME_TYPE"));

                    // SET_STREAM_DATA is a station change: it stores stream URLs, IDs, content
                    // type, and fallback copies of title, subtitle and images that
                    // resetPlayerMetadataAfterStop later restores.
                    if (intent.getStringExtra("de.obvolor.radioapplication.PLAYER_UPDATE") != null && intent.getStringExtra("de.obvolor.radioapplication.PLAYER_UPDATE").equals("de.obvolor.radioapplication.SET_STREAM_DATA")) {

                         //todo: maybe need to clear or adjust values on changing content
                        mMetadataBuilder.putString("de.obvolor.radioapplication.STREAM_QUALITY_LOW",intent.getStringExtra("de.obvolor.radioapplication.STREAM_QUALITY_LOW"));
                        mMetadataBuilder.putString("de.obvolor.radioapplication.STREAM_QUALITY_MEDIUM", intent.getStringExtra("de.obvolor.radioapplication.STREAM_QUALITY_MEDIUM"));
                        mMetadataBuilder.putString("de.obvolor.radioapplication.STREAM_QUALITY_HIGH",intent.getStringExtra("de.obvolor.radioapplication.STREAM_QUALITY_HIGH"));

                        mMetadataBuilder.putString("de.obvolor.radioapplication.FALLBACKIMAGE_MEDIUM", intent.getStringExtra("de.obvolor.radioapplication.COVERIMAGE_MEDIUM") );
                        mMetadataBuilder.putString("de.obvolor.radioapplication.FALLBACKIMAGE_SMALL", intent.getStringExtra("de.obvolor.radioapplication.COVERIMAGE_SMALL"));
                        mMetadataBuilder.putString("de.obvolor.radioapplication.FALLBACKTITLE", intent.getStringExtra("de.obvolor.radioapplication.TITLE"));
                        mMetadataBuilder.putString("de.obvolor.radioapplication.FALLBACKSUBTITLE",  intent.getStringExtra("de.obvolor.radioapplication.SUBTITLE"));
                        mMetadataBuilder.putString("de.obvolor.radioapplication.METADATA_ID", intent.getStringExtra("de.obvolor.radioapplication.METADATA_ID"));
                        mMetadataBuilder.putString("de.obvolor.radioapplication.REMOTE_ID", intent.getStringExtra("de.obvolor.radioapplication.REMOTE_ID"));
                        mMetadataBuilder.putString("de.obvolor.radioapplication.CONTENT_TYPE", intent.getStringExtra("de.obvolor.radioapplication.CONTENT_TYPE"));


                        // These blanks overwrite the ad URLs put into the builder a few lines
                        // above, so a station change always starts with no ad or store link.
                        mMetadataBuilder.putString("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL", "");
                        mMetadataBuilder.putString("de.obvolor.radioapplication.ADVERTISEMENT_LINK_URL", "");
                        mMetadataBuilder.putString("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL", "");
                        mMetadataBuilder.putString("de.obvolor.radioapplication.IS_INITIATED_FROM_CAR", String.valueOf(intent.getBooleanExtra("de.obvolor.radioapplication.IS_INITIATED_FROM_CAR", false)));


                        mMetadataBuilder.putString("de.obvolor.radioapplication.CURRENT_STREAMING_URL", intent.getStringExtra("de.obvolor.radioapplication.CURRENT_STREAMING_URL"));
                    } else if(intent.getStringExtra("de.obvolor.radioapplication.PLAYER_UPDATE") != null && intent.getStringExtra("de.obvolor.radioapplication.PLAYER_UPDATE").equals("de.obvolor.radioapplication.UPDATE_STREAM_DATA")){
                        mMetadataBuilder.putString("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL", intent.getStringExtra("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL"));
                    }

                     // Publishes first, because exchangePlayer and later getMetadata calls read
                     // from the session, not from the builder.
                     mMediaSessionCompat.setMetadata(mMetadataBuilder.build());

                    if (intent.getStringExtra("de.obvolor.radioapplication.PLAYER_UPDATE") != null && intent.getStringExtra("de.obvolor.radioapplication.PLAYER_UPDATE").equals("de.obvolor.radioapplication.SET_STREAM_DATA")) {
                        exchangePlayer();
                    }
                }
            }
        };

        LocalBroadcastManager.getInstance(this).registerReceiver(mPlaylistUpdateReceiver, new IntentFilter("de.obvolor.radioapplication.UPDATE_METADATA_ACTION"));
    }

    private void stopMetadataCalls() {
        mSwapRadioplayerMetadataUpdateModel.stopJob();
    }

    private void resetPlayerMetadataAfterStop() {

        // The swap polling job is stopped even when nothing has been published.
        stopMetadataCalls();

        if (getMetadata() == null) {
            return;
        }

        mCurrentArtist = "";
        mCurrentTitle = "";

        // Restores the fallback values stored on SET_STREAM_DATA and blanks the ad and store
        // links. Stream URLs, IDs and content type stay as they were.
        mMetadataBuilder.putString("de.obvolor.radioapplication.TITLE", getMetadata().getString("de.obvolor.radioapplication.FALLBACKTITLE"));
        mMetadataBuilder.putString("de.obvolor.radioapplication.SUBTITLE", getMetadata().getString("de.obvolor.radioapplication.FALLBACKSUBTITLE"));
        mMetadataBuilder.putString("de.obvolor.radioapplication.COVERIMAGE_MEDIUM", getMetadata().getString("de.obvolor.radioapplication.FALLBACKIMAGE_MEDIUM"));
        mMetadataBuilder.putString("de.obvolor.radioapplication.COVERIMAGE_SMALL", getMetadata().getString("de.obvolor.radioapplication.FALLBACKIMAGE_SMALL"));
        mMetadataBuilder.putString("android.media.metadata.ALBUM_ART_URI", getMetadata().getString("de.obvolor.radioapplication.FALLBACKIMAGE_SMALL"));
        mMetadataBuilder.putString("android.media.metadata.ALBUM", getMetadata().getString("de.obvolor.radioapplication.FALLBACKSUBTITLE"));
        mMetadataBuilder.putString("android.media.metadata.ARTIST", getMetadata().getString("de.obvolor.radioapplication.FALLBACKTITLE"));
        mMetadataBuilder.putString("de.obvolor.radioapplication.ADVERTISEMENT_LINK_URL", "");
        mMetadataBuilder.putString("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL", "");
        mMetadataBuilder.putString("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL", "");

        mMediaSessionCompat.setMetadata(mMetadataBuilder.build());
    }

    private void resetUiAndAudioAfterSwap() {

        Log.e(TAG, "resetUiAndAudioAfterSwap");

        // Reports PLAYING and clears the swapping flag, then broadcasts CMD_STOP on the
        // CMD_SWAP_SOUND action; the CMD receiver here listens only for ACTION_CMD, so it does not
        // receive this broadcast.
        PlaybackManager.getInstance().onPlaybackStatusChanged(PlaybackStateCompat.STATE_PLAYING);
        PlaybackManager.getInstance().setIsCurrentlySwapping(false);

        Intent swapIntent = new Intent("de.obvolor.radioapplication.CMD_SWAP_SOUND");
        swapIntent.putExtra("de.obvolor.radioapplication.CMD_NAME", "de.obvolor.radioapplication.CMD_STOP");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(swapIntent);
    }

    private void registerCarConnectionReceiver() {

        Log.e(TAG, "registerCarConnectionReceiver");
        // Registered with the system rather than LocalBroadcastManager, since this status
        // broadcast comes from outside the app.
        IntentFilter filter = new IntentFilter("com.google.android.gms.car.media.STATUS");
        mCarConnectionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String connectionEvent = intent.getStringExtra("media_connection_status");
                // Only the exact value "media_connected" counts as connected; a missing extra
                // gives false.
                mIsConnectedToCar = "media_connected".equals(connectionEvent);

                Log.i(TAG, "Connection event to Android Auto: " + connectionEvent + " isConnectedToCar=" + mIsConnectedToCar);
            }
        };

        registerReceiver(mCarConnectionReceiver, filter);
    }

    private void unregisterCarConnectionReceiver() {

        Log.e(TAG, "unregisterCarConnectionReceiver");

        // The null check and nulling afterwards make a second call do nothing; the unregister
        // helpers below follow the same pattern.
        if (mCarConnectionReceiver != null) {
            unregisterReceiver(mCarConnectionReceiver);
            mCarConnectionReceiver = null;
        }
    }

    private void unregisterCMDReceiver() {

        Log.e(TAG, "unregisterCMDReceiver");

        if (mCmdReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mCmdReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCmdReceiver = null;
        }
    }

    private void unregisterPlaylistUpdateReceiver() {

        Log.e(TAG, "unregisterPlaylistUpdateReceiver");

        if (mPlaylistUpdateReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mPlaylistUpdateReceiver);
            mPlaylistUpdateReceiver = null;
        }
    }

    private void startNotification() {
        // If createNotification returns null, mStarted stays false, so the next startPlayer tries
        // again.
        if (!mStarted) {

            Notification notification = mRadioPlayerNotificationManager.createNotification();

            if (notification != null) {
                mRadioPlayerNotificationManager.startNotification();
                // Uses the same id as the placeholder from onCreate, so this notification replaces
                // it.
                startForeground(711, notification);
                mStarted = true;
            }
        }
    }

    private int getPlaybackState() {
        // State and metadata are read back from the session's own controller instead of being kept
        // in fields.
        return mMediaSessionCompat.getController().getPlaybackState().getState();
    }

    private MediaMetadataCompat getMetadata() {
        // Callers treat null as meaning no metadata has been published yet.
        return mMediaSessionCompat.getController().getMetadata();
    }

    private void updateAndroidSecurityProvider(Context callingContext) {

        try {
            // Updates the security provider through Play Services. A repairable failure shows the
            // system error notification; a missing Play Services is only printed.
            ProviderInstaller.installIfNeeded(callingContext);
        } catch (GooglePlayServicesRepairableException e) {
            GoogleApiAvailability.getInstance().
                    showErrorNotification(callingContext, e.getConnectionStatusCode());
        } catch (GooglePlayServicesNotAvailableException e) {
            System.out.println("Google Play Services not available.");
        }
    }

    private void initMediaSession() {

        ComponentName componentName = new ComponentName(getApplicationContext(), MediaButtonReceiver.class);

        mMediaSessionCompat = new MediaSessionCompat(getApplicationContext(), "Tag", componentName, null);

        // Transport controls and media buttons are sent straight to PlaybackManager's callback.
        mMediaSessionCompat.setCallback(PlaybackManager.getInstance().getmMediaSessionCallback());

        // flags for handling MediaButtons (volume button & headphone buttons)
        mMediaSessionCompat.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setClass(this, MediaButtonReceiver.class);
        PendingIntent mediaButtonReceiverPendingIntent = PendingIntent.getBroadcast(this, 0, mediaButtonIntent, 0);

        // Media button events are routed back through MediaButtonReceiver to this session.
        mMediaSessionCompat.setMediaButtonReceiver(mediaButtonReceiverPendingIntent);
        // The token has to be set before browser clients can connect, so this runs during
        // onCreate.
        setSessionToken(mMediaSessionCompat.getSessionToken());
    }

    private void deactivateService() {

        Log.e(TAG, "deactivateService!!");

        // The notification is taken down before session and player are released, then the
        // receivers, network monitor and cast listener are removed.
        stopNotification();
        mMediaSessionCompat.setActive(false);
        mMediaSessionCompat.release();
        mRadioPlayerNotificationManager.release();
        PlaybackManager.getInstance().releasePlayer();

        unregisterCarConnectionReceiver();
        unregisterCMDReceiver();
        unregisterPlaylistUpdateReceiver();

        if (Build.VERSION.SDK_INT > 21) {
            if (mConnectionStateMonitor != null) {
                mConnectionStateMonitor.disable(this);
                mConnectionStateMonitor = null;
            }
        }

        if (mCastSessionManager != null) {
            mCastSessionManager.removeSessionManagerListener(mCastSessionManagerListener, CastSession.class);
        }

        // Drops any pending stop message so the handler cannot act after teardown.
        mDelayedStopHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.e(TAG, "onDestroy!!");

        // Removes the foreground notification before releasing resources.
        stopForeground(true);
        deactivateService();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {

        Log.e(TAG, "onTaskRemoved!!");

        // After the task is swiped away, stopApp runs 500 ms later on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stopApp();
            }
        }, 500);
    }

    private void stopApp() {
        stopForeground(true);
        // Full teardown runs first, because the process is killed right after and no later
        // callback can be relied on.
        deactivateService();

        Log.e(TAG, "stopApp!!");

        stopSelf();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
