/*
 * Starts playback of a media item: it writes analytics events, stores and broadcasts the item's
 * metadata, and opens the player activity that fits its content type. initPlayerFromSplashScreen
 * also starts StreamingService and, 100 ms later, hands over from the splash activity, sending log
 * and metadata only on a fresh app start or a notification start. initPlayer sends both every time
 * before launching the player. Metadata reaches other components only as a LocalBroadcastManager
 * broadcast, so receivers must register with that same local manager.
 */
package de.obvolor.radioapplication;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.model_interfaces.IPage;
import de.obvolor.radioapplication.models.other_models.RadioSharedPreferencesModel;
import de.obvolor.radioapplication.models.other_models.TemporarySavedValuesModel;
import de.obvolor.radioapplication.services.StreamingService;
import de.obvolor.radioapplication.utils.PlayerHelper;
import de.infonline.lib.IOLEventType;
import de.infonline.lib.IOLSession;

public class PlayerManager {

    private static final String TAG = "PlayerManager";
    private static PlayerManager mInstance = null;
    /**
     * Lazily creates the one shared instance on first use.
     */
    public static PlayerManager getInstance() { if(mInstance == null) { mInstance = new PlayerManager(); } return mInstance; }

    /**
     * The context must be an activity that is both a FragmentActivity and an AppCompatActivity,
     * because the delayed block casts it to each; media must be non-null, as its content type is
     * read in every case.
     */
    public void initPlayerFromSplashScreen(final Context context, final IMedia media,
                                           final boolean startedByNotification, final String url,
                                           final IPage contentPage) {
        Intent serviceIntent = new Intent(context, StreamingService.class);
        // From API 26 a service started from the background must go through
        // startForegroundService; older versions use startService.
        if (Build.VERSION.SDK_INT > 25) {
            context.startForegroundService(serviceIntent);
        }
        else {
            context.startService(serviceIntent);
        }

        // A Handler built without a Looper binds to the calling thread's Looper, so this method
        // must run on such a thread; the block runs about 100 ms after the service start request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // On other splash launches the log and metadata are skipped, and only the player
                // activity is opened.
                if (TemporarySavedValuesModel.getInstance()
                        .getAppJustStarted() || startedByNotification) {

                    sendLog(context, media);
                    setMetadata(context, media, false);
                }

                Intent i = new Intent(context,
                        PlayerHelper.getInstance().findPlayerActivity(media.getContentType()))
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra(GeneralConst.PAYLOAD_URL, url);
                // Without a content page the extra is stored as null.
                i.putExtra(GeneralConst.PAYLOAD_CONTENT_ID, contentPage != null ?
                        contentPage.getRemoteId() : null);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(i);

                // Replaces the default activity animation with a fade before the splash activity
                // finishes.
                if (Build.VERSION.SDK_INT >= 21) {
                    ((FragmentActivity) context)
                            .overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                }

                ((AppCompatActivity) context).finish();
            }
        }, 100);
    }

    /**
     * Serves normal starts from an activity or the application context; isInitiatedFromCar is only
     * forwarded in the broadcast.
     */
    public void initPlayer(final Context context, final IMedia media, boolean isInitiatedFromCar) {
        sendLog(context, media);
        setMetadata(context, media, isInitiatedFromCar);

        Intent intent = new Intent(context,
                PlayerHelper.getInstance().findPlayerActivity(media.getContentType()));
        intent.putExtra(GeneralConst.REMOTE_ID_OF_MENU_ITEM, media.getRemoteId());
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-activity context such as the
        // application object, and CLEAR_TASK removes the activities of the existing task first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);

        // No transition when started from the application context
        if (Build.VERSION.SDK_INT >= 21) {
            // The check keeps the FragmentActivity cast below from failing when the context is the
            // application object.
            if (!(context instanceof RadioApplication)) {
                ((FragmentActivity) context)
                        .overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
            }
        }
    }

    private void sendLog(final Context context, final IMedia media) {
        // Firebase Event
        Bundle bundle = new Bundle();
        // Titles are capped at MAX_FIREBASE_LOG_LENGTH: a 40-character title is cut to its first
        // 34 characters, while a 10-character one keeps all 10. The cut title goes to both
        // Firebase and Infonline.
        String mediaTitle = media.getTitle();
        int length = mediaTitle.length();
        if(length >= GeneralConst.MAX_FIREBASE_LOG_LENGTH) {
            length = GeneralConst.MAX_FIREBASE_LOG_LENGTH;
        }
        mediaTitle = media.getTitle().substring(0,length);
        bundle.putString("title", mediaTitle);
        bundle.putString("type", media.getContentType());
        FirebaseAnalytics.getInstance(context).logEvent("loadMedia", bundle);

        // Infonline Event
        if (!context.getString(R.string.ivw_identifier).isEmpty() &&
                RadioSharedPreferencesModel.getInstance().getIsInfonlineActivated(context)) {
            // Sent only when the ivw_identifier string resource is non-empty and
            // getIsInfonlineActivated returns true.
            IOLSession.logEvent(IOLEventType.AudioPlay, media.getContentType(), mediaTitle);
        }
    }

    private void setMetadata(final Context context, final IMedia media,
                             boolean isInitiatedFromCar) {
        // The remote id and content type are persisted before the broadcast goes out, and the
        // stored session id is overwritten with an empty string.
        RadioSharedPreferencesModel.getInstance().saveRemoteIdAndContentType(
                context.getApplicationContext(),media.getRemoteId(), media.getContentType());
        TemporarySavedValuesModel.getInstance().saveSessionId("");

        // Missing images become empty strings instead of null.
        String smallCoverImage = media.getSmallImage() == null ? "" : media.getSmallImage().getUrl();
        String largeCoverImage = media.getLargeImage() == null ? "" : media.getLargeImage().getUrl();
        String textPlayerHead = media.getTextPlayerHead() == null ?
                media.getTextHeadline() : media.getTextPlayerHead();
        String textPlayerIntro = media.getTextPlayerIntro() == null ?
                media.getTextIntro() : media.getTextPlayerIntro();
        String mediumCoverImage = media.getMediumImage() == null ? "" : media.getMediumImage().getUrl();

        Intent setMetaDataIntent = new Intent(GeneralConst.UPDATE_METADATA_ACTION);
        setMetaDataIntent.putExtra(GeneralConst.PLAYER_UPDATE, GeneralConst.SET_STREAM_DATA);
        setMetaDataIntent.putExtra(GeneralConst.TITLE, textPlayerHead);
        setMetaDataIntent.putExtra(GeneralConst.SUBTITLE, textPlayerIntro);
        setMetaDataIntent.putExtra(GeneralConst.STREAM_QUALITY_LOW, media.getUrlStreamLow());
        setMetaDataIntent.putExtra(GeneralConst.STREAM_QUALITY_MEDIUM, media.getUrlStreamMedium());
        setMetaDataIntent.putExtra(GeneralConst.STREAM_QUALITY_HIGH, media.getUrlStreamHigh());
        setMetaDataIntent.putExtra(GeneralConst.METADATA_ID, media.getMetaDataId());
        setMetaDataIntent.putExtra(GeneralConst.REMOTE_ID, media.getRemoteId());
        setMetaDataIntent.putExtra(GeneralConst.COVERIMAGE_LARGE, largeCoverImage);
        setMetaDataIntent.putExtra(GeneralConst.COVERIMAGE_MEDIUM, mediumCoverImage);
        setMetaDataIntent.putExtra(GeneralConst.COVERIMAGE_SMALL, smallCoverImage);
        setMetaDataIntent.putExtra(GeneralConst.MIME_TYPE, media.getMimeType());
        setMetaDataIntent.putExtra(GeneralConst.CONTENT_TYPE, media.getContentType());
        setMetaDataIntent.putExtra(GeneralConst.IS_INITIATED_FROM_CAR, isInitiatedFromCar);
        setMetaDataIntent.putExtra(GeneralConst.CURRENT_STREAMING_URL, findStreamingQuality(context, media));

        // Send the metadata to all subscribers
        LocalBroadcastManager.getInstance(context.getApplicationContext())
                .sendBroadcast(setMetaDataIntent);
    }

    private String findStreamingQuality(Context context, final IMedia media) {
        // Maps the stored quality setting to a URL: 0 gives the low stream, 1 the medium stream,
        // and 2 or any other value the high stream.
        switch (RadioSharedPreferencesModel.getInstance().getStreamQuality(
                context.getApplicationContext())) {
            case 0:
                return media.getUrlStreamLow();
            case 1:
                return media.getUrlStreamMedium();
            default:
                return media.getUrlStreamHigh();
        }
    }
}
