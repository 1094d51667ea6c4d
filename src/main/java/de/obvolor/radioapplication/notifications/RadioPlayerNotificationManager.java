/*
 * Keeps a single media-playback notification (ID 711) in step with a StreamingService's media
 * session. A MediaControllerCompat built from the service's session token reports playback-state
 * and metadata changes to updateData, which builds a notification with createNotification and
 * posts it. A cover image is then fetched with Fresco, and the same builder is posted again with
 * it. Button taps arrive as package-scoped broadcasts at an internal receiver, which passes them
 * to the controller's transport controls. The constructor creates the controller, the pending
 * intents and the NotificationManager, so it must run before startNotification; release only
 * unregisters the receiver.
 */
package de.obvolor.radioapplication.notifications;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.activities.SplashActivity;
import de.obvolor.radioapplication.services.StreamingService;
import de.obvolor.radioapplication.utils.PlayerHelper;
import de.obvolor.radioapplication.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.List;

public class RadioPlayerNotificationManager {

    private static final String TAG = "RadioplayerNotification";
    /**
     * Session callback that turns controller events into a rebuilt notification.
     * updateSessionToken and startNotification register it; stopNotification and a token change
     * remove it.
     */
    private final MediaControllerCompat.Callback mCb = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackStateCompat state) {
            // Skips STATE_NONE and any repeat of the last handled state, so two STATE_PLAYING
            // reports in a row rebuild the notification only once. Metadata changes are not
            // filtered this way.
            if (state.getState() == PlaybackStateCompat.STATE_NONE || mCurrentState == state.getState()) {
                return;
            }

            mCurrentState = state.getState();

            updateData();
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            updateData();
        }

        @Override
        public void onSessionDestroyed() {
            super.onSessionDestroyed();
            Log.d(TAG, "Session was destroyed, resetting to the new session token");
            // The service may now hold a different session. updateSessionToken swaps the
            // controller and transport controls only if the token differs from the stored one.
            try {
                updateSessionToken();
            } catch (RemoteException e) {
                Log.e(TAG, e + " could not connect media controller");
            }
        }
    };
    private static final int REQUEST_CODE = 100;
    private static final int NOTIFICATION_ID = 711;

    private MediaControllerCompat mController;
    private MediaControllerCompat.TransportControls mTransportControls;
    private NotificationManager mNotificationManager;
    private PendingIntent mPlayIntent;
    private PendingIntent mPauseIntent;
    private PendingIntent mStopIntent;
    private PendingIntent mMinusTenIntent;
    private PendingIntent mSwapIntent;
    private PendingIntent mPlusThirtyIntent;
    private WeakReference<StreamingService> mService;
    private NotificationContentFactory mNotificationContentFactory;
    private MediaSessionCompat.Token mSessionToken;
    /**
     * Last state handled by mCb. It starts at a value that no PlaybackStateCompat state constant
     * uses, so the first real state always passes the duplicate check.
     */
    private int mCurrentState = -10000;
    /**
     * Counts built or cancelled notifications so a late image result for an older builder is not posted.
     */
    private int mNotificationGeneration;

    // Receiver for Commands send from the Notification
    private BroadcastReceiver mNotificationCommandReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (action == null) {
                return;
            }

            // Each action here matches one added to the filter in registerNotificationReceiver and
            // one sent by the pending intents from initNotificationManager. mTransportControls is
            // read at delivery time, so a command always reaches the current controller.
            switch (action) {
                case "de.obvolor.radioapplication.ACTION_PAUSE":
                    mTransportControls.pause();
                    break;
                case "de.obvolor.radioapplication.ACTION_PLAY":
                    mTransportControls.play();
                    break;
                case "de.obvolor.radioapplication.ACTION_STOP":
                    mTransportControls.stop();
                    break;
                case "de.obvolor.radioapplication.ACTION_PLUS_THIRTY":
                    // PlaybackManager's onSeekTo takes the position as an offset to the current
                    // one, so this steps 30 s ahead.
                    mTransportControls.seekTo(30000);
                    break;
                case "de.obvolor.radioapplication.ACTION_MINUS_TEN":
                    // An offset too: ten seconds back, no further than the start.
                    mTransportControls.seekTo(-10000);
                    break;
                case "de.obvolor.radioapplication.ACTION_SWAP":
                    // The swap button maps to skip-to-next on the session.
                    mTransportControls.skipToNext();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Order matters here. updateSessionToken needs the service to read the token, and the pending
     * intents from initNotificationManager must exist before any updateData. If no token could be
     * read, mController stays null. startNotification and createNotification dereference it, so
     * they need a token.
     */
    public RadioPlayerNotificationManager(StreamingService service) {
        mService = new WeakReference<>(service);
        try {
            updateSessionToken();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        mNotificationContentFactory = new NotificationContentFactory();
        initNotificationManager();
        registerNotificationReceiver();
    }

    /**
     * Only the broadcast receiver is removed here. stopNotification is what unregisters the
     * controller callback and cancels the notification.
     */
    public void release() {
        unregisterNotificationCommandReceiver();
    }

    /**
     * Posting under the fixed NOTIFICATION_ID replaces the shown notification instead of adding
     * another one.
     */
    public void updateData() {
        final Notification notification = createNotification();
        if (notification != null) {
            mNotificationManager.notify(NOTIFICATION_ID, notification);
        }
    }

    /**
     * Re-attaches mCb, for example after stopNotification. This needs a controller, so a session
     * token must have been found.
     */
    public void startNotification() {
        mController.registerCallback(mCb);
    }

    public void stopNotification() {
        mController.unregisterCallback(mCb);
        // Bumping the generation makes any image fetch still in flight drop its result, instead of
        // re-posting the notification that was just cancelled.
        mNotificationGeneration++;
        try {
            // A failing cancel is logged, so stopping still completes after the callback has been
            // removed.
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
        catch (IllegalArgumentException ex) {
            Log.e(TAG, "IllegalArgumentException: " + ex.toString());
        }
    }

    private MediaMetadataCompat getMetadata() {
        return mController.getMetadata();
    }

    /**
     * Rebuilds the controller only when the token changed: from null to non-null, or from non-null
     * to a different token or to null. On a change the callback moves from the old controller to
     * the new one. When the new token is null, the old controller and transport controls stay
     * assigned but unregistered.
     */
    private void updateSessionToken() throws RemoteException {

        final MediaSessionCompat.Token freshToken = mService.get().getSessionToken();

        if (mSessionToken == null && freshToken != null || (mSessionToken != null && !mSessionToken.equals(freshToken))) {
            if (mController != null) {
                mController.unregisterCallback(mCb);
            }
            mSessionToken = freshToken;

            if (mSessionToken != null) {
                mController = new MediaControllerCompat(mService.get(), mSessionToken);
                mTransportControls = mController.getTransportControls();
                mController.registerCallback(mCb);
            }
        }
    }

    @SuppressLint("LongLogTag")
    private void registerNotificationReceiver() {
        // clean up last registration
        try {
            // On a fresh instance the receiver was never registered, so this throws
            // IllegalArgumentException, which is caught and printed.
            mService.get().unregisterReceiver(mNotificationCommandReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // The filter must list the same six actions the pending intents send; an action left out
        // here would never reach onReceive.
        final IntentFilter filter = new IntentFilter();
        filter.addAction("de.obvolor.radioapplication.ACTION_STOP");
        filter.addAction("de.obvolor.radioapplication.ACTION_PAUSE");
        filter.addAction("de.obvolor.radioapplication.ACTION_PLAY");
        filter.addAction("de.obvolor.radioapplication.ACTION_SWAP");
        filter.addAction("de.obvolor.radioapplication.ACTION_PLUS_THIRTY");
        filter.addAction("de.obvolor.radioapplication.ACTION_MINUS_TEN");

        mService.get().registerReceiver(mNotificationCommandReceiver, filter);
    }

    private void unregisterNotificationCommandReceiver() {
        // Nulling the field makes a second release a no-op.
        if (mNotificationCommandReceiver != null) {
            mService.get().unregisterReceiver(mNotificationCommandReceiver);
            mNotificationCommandReceiver = null;
        }
    }

    private void initNotificationManager() {

        final String pkg = mService.get().getPackageName();

        // All six broadcasts share REQUEST_CODE, but their actions differ, which keeps them
        // distinct PendingIntents. setPackage limits delivery to this app, and FLAG_CANCEL_CURRENT
        // replaces any earlier intent with the same action.
        mStopIntent = PendingIntent.getBroadcast(mService.get(), REQUEST_CODE,
                new Intent("de.obvolor.radioapplication.ACTION_STOP").setPackage(pkg), PendingIntent.FLAG_CANCEL_CURRENT);

        mPauseIntent = PendingIntent.getBroadcast(mService.get(), REQUEST_CODE,
                new Intent("de.obvolor.radioapplication.ACTION_PAUSE").setPackage(pkg), PendingIntent.FLAG_CANCEL_CURRENT);

        mPlayIntent = PendingIntent.getBroadcast(mService.get(), REQUEST_CODE,
                new Intent("de.obvolor.radioapplication.ACTION_PLAY").setPackage(pkg), PendingIntent.FLAG_CANCEL_CURRENT);

        mSwapIntent = PendingIntent.getBroadcast(mService.get(), REQUEST_CODE,
                new Intent("de.obvolor.radioapplication.ACTION_SWAP").setPackage(pkg), PendingIntent.FLAG_CANCEL_CURRENT);

        mPlusThirtyIntent = PendingIntent.getBroadcast(mService.get(), REQUEST_CODE,
                new Intent("de.obvolor.radioapplication.ACTION_PLUS_THIRTY").setPackage(pkg), PendingIntent.FLAG_CANCEL_CURRENT);

        mMinusTenIntent = PendingIntent.getBroadcast(mService.get(), REQUEST_CODE,
                new Intent("de.obvolor.radioapplication.ACTION_MINUS_TEN").setPackage(pkg), PendingIntent.FLAG_CANCEL_CURRENT);

        mNotificationManager = (NotificationManager) mService.get().getSystemService(Context.NOTIFICATION_SERVICE);

        if (mNotificationManager == null) {
            return;
        }

        // Clears a notification with the same ID left from an earlier instance before anything new
        // is posted.
        mNotificationManager.cancel(NOTIFICATION_ID);
    }


    /**
     * Builds the notification for the current session. Without metadata it returns a bare
     * placeholder. From Android N (API 24) it uses MediaStyle with the factory's action list;
     * below that it uses the factory's custom RemoteViews. Either way an image fetch is started
     * that may post this builder again later.
     */
    public Notification createNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mService.get(), "de.obvolor.radioapplication.CHANNEL_ID");
        // Every build invalidates image fetches started for earlier builders, including when the
        // placeholder is returned.
        mNotificationGeneration++;

        if (getMetadata() == null) {
            return createDummyNotification();
        }

        String headline = "";
        if (getMetadata() != null) {
            headline = getMetadata().getString("de.obvolor.radioapplication.TITLE");
        }

        String subtext = mService.get().getString(R.string.station);
        if (getMetadata() != null) {
            subtext = getMetadata().getString("de.obvolor.radioapplication.SUBTITLE");
        }

        // Requires a non-null playback state. The factory receives the raw state, the CONTENT_TYPE
        // string, the texts and every pending intent; getActionList and getContentView below read
        // what it prepared.
        mNotificationContentFactory.initContent(
                mController.getPlaybackState().getState(),
                getMetadata().getString("de.obvolor.radioapplication.CONTENT_TYPE"),
                mService.get().getPackageName(), headline, subtext,
                mPlayIntent, mStopIntent, mPauseIntent, mSwapIntent, mPlusThirtyIntent, mMinusTenIntent);

        RemoteViews remoteViews = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<NotificationCompat.Action> actions = mNotificationContentFactory.getActionList();
            // Marks every action for the compact view, e.g. two actions give {0, 1}.
            int[] compactView = new int[actions.size()];

            for (int i = 0; i < actions.size(); i++) {
                compactView[i] = i;
            }

            // The bundled fallback image serves as the large icon until a fetched bitmap replaces
            // it. Linking the MediaStyle to the session token lets the system show and control
            // that session.
            builder.setSmallIcon(R.drawable.ic_notification)
                    .setShowWhen(false)
                    .setContentTitle(headline)
                    .setContentText(subtext)
                    .setColorized(true)
                    .setPriority(0)
                    .setColor(mService.get().getResources().getColor(R.color.colorAccent))
                    .setUsesChronometer(false)
                    .setContentIntent(createContentIntent())
                    .setLargeIcon(BitmapFactory.decodeResource(
                            mService.get().getResources(), R.drawable.home_fallback_image))
                    .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                            .setMediaSession(mSessionToken)
                            .setShowActionsInCompactView(compactView));

            for (NotificationCompat.Action actionItem : actions) {
                builder.addAction(actionItem);
            }

            builder.build();
        } else {
            remoteViews = mNotificationContentFactory.getContentView();
            // Below N the custom view carries the buttons. setOngoing stops the notification from
            // being swiped away, but only while playing.
            builder.setSmallIcon(R.drawable.ic_notification)
                    .setContentIntent(createContentIntent())
                    .setContent(remoteViews)
                    .setShowWhen(false)
                    .setUsesChronometer(false)
                    .setOngoing(mController.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING);
        }

        // The image arrives asynchronously; the builder is returned now and posted again by the
        // image callback once the bitmap is decoded, unless a newer notification replaced it.
        findNotificationImage(builder, remoteViews);
        return builder.build();
    }

    /**
     * A tap opens the player activity that PlayerHelper maps to the metadata's CONTENT_TYPE, or
     * SplashActivity when metadata or type is absent. FLAG_ACTIVITY_SINGLE_TOP reuses that
     * activity if it is already on top.
     */
    private PendingIntent createContentIntent() {
        Intent intent;

        if (getMetadata() != null && getMetadata().getString("de.obvolor.radioapplication.CONTENT_TYPE") != null) {
            Class<?> player = PlayerHelper.getInstance().findPlayerActivity(getMetadata().getString("de.obvolor.radioapplication.CONTENT_TYPE"));
            intent = new Intent(mService.get(), player);
        } else {
            intent = new Intent(mService.get(), SplashActivity.class);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(mService.get(), REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Picks one URL, taking the first non-empty one in this order: advertisement image, then
     * medium cover (only on the MediaStyle path, where contentView is null), then small cover,
     * then small fallback. For example, below N with no ad and both covers set, the medium cover
     * is skipped and the small one is fetched. With none set, nothing is fetched.
     */
    private void findNotificationImage(NotificationCompat.Builder builder, RemoteViews contentView) {

        if (getMetadata() == null) {
            return;
        }

        if (getMetadata().getString("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL") != null && !getMetadata().getString("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL").isEmpty()) {
            //Ad image if available
            fetchNotificationImage(getMetadata().getString("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL"), builder, contentView);
        } else if (contentView == null && getMetadata().getString("de.obvolor.radioapplication.COVERIMAGE_MEDIUM") != null && !getMetadata().getString("de.obvolor.radioapplication.COVERIMAGE_MEDIUM").isEmpty()) {
            //Alternative cover image medium for button layout
            fetchNotificationImage(getMetadata().getString("de.obvolor.radioapplication.COVERIMAGE_MEDIUM"), builder, contentView);
        } else if (getMetadata().getString("de.obvolor.radioapplication.COVERIMAGE_SMALL") != null && !getMetadata().getString("de.obvolor.radioapplication.COVERIMAGE_SMALL").isEmpty()) {
            // Cover image small
            fetchNotificationImage(getMetadata().getString("de.obvolor.radioapplication.COVERIMAGE_SMALL"), builder, contentView);
        } else if (getMetadata().getString("de.obvolor.radioapplication.FALLBACKIMAGE_SMALL") != null && !getMetadata().getString("de.obvolor.radioapplication.FALLBACKIMAGE_SMALL").isEmpty()) {
            // Fall back image
            fetchNotificationImage(getMetadata().getString("de.obvolor.radioapplication.FALLBACKIMAGE_SMALL"), builder, contentView);
        }
    }

    private void fetchNotificationImage(String url, NotificationCompat.Builder builder, RemoteViews contentView) {
        // Captured now and compared in the callback. For example, 5 is captured, then a newer
        // createNotification raises the counter to 6, so the older bitmap is ignored.
        final int generation = mNotificationGeneration;
        final ImageRequest imageRequest = ImageRequest.fromUri(url);

        final DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null);

        BaseBitmapDataSubscriber baseBitmapDataSubscriber = new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {

                // Nothing is posted when Utils.activityIsRunning reports false for the service.
                if (!Utils.activityIsRunning(mService.get())) {
                    return;
                }

                if (generation != mNotificationGeneration) {
                    return;
                }

                // Below N the bitmap goes into the custom layout's image view; on the MediaStyle
                // path it becomes the large icon.
                if (contentView != null) {
                    contentView.setImageViewBitmap(R.id.image, bitmap);
                    builder.setContent(contentView);
                } else {
                    builder.setLargeIcon(bitmap);
                }

                Notification notification = builder.build();
                mNotificationManager.notify(NOTIFICATION_ID, notification);
            }

            // Failures are ignored, so the notification keeps the image it was posted with.
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            }
        };

        // Results are delivered on the UI thread, immediately if already there, so the generation
        // check and notify run on that thread.
        dataSource.subscribe(baseBitmapDataSubscriber, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Icon-only placeholder used when there is no metadata. Android O and later need a channel ID,
     * so the channel constructor is used there.
     */
    public Notification createDummyNotification() {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(mService.get().getApplicationContext(), "de.obvolor.radioapplication.CHANNEL_ID");
        } else {
            builder = new NotificationCompat.Builder(mService.get().getApplicationContext());
        }
        builder.setSmallIcon(R.drawable.ic_notification).setPriority(Notification.PRIORITY_DEFAULT);
        return builder.build();
    }
}
