/*
 * Syncs the local Contentful Vault database for RadioApplicationSpace with the remote space, then
 * serves stored entries from it. requestSync starts a non-invalidating sync through the client
 * from ClientProvider. On success it builds a ContentParser around the caller's callback, and on
 * failure it asks that callback to show a no-internet warning. Every getter opens the same vault
 * with the given context and fetches one entry class, using first() for entries read as a single
 * object and all() for lists. The getters read whatever the last completed sync stored, so the
 * data is only as fresh as that sync.
 */
package de.obvolor.radioapplication.models;

import android.content.Context;
import android.util.Log;

import com.contentful.vault.SyncCallback;
import com.contentful.vault.SyncConfig;
import com.contentful.vault.SyncResult;
import com.contentful.vault.Vault;

import de.obvolor.radioapplication.model_interfaces.IFeed;
import de.obvolor.radioapplication.model_interfaces.ISettingsPage;
import de.obvolor.radioapplication.models.content_models.ContentParser;
import de.obvolor.radioapplication.vault.App;
import de.obvolor.radioapplication.vault.Audio;
import de.obvolor.radioapplication.vault.AudioNews;
import de.obvolor.radioapplication.vault.ClientProvider;
import de.obvolor.radioapplication.vault.ContentSlider;
import de.obvolor.radioapplication.vault.Editorial;
import de.obvolor.radioapplication.vault.EditorialPage;
import de.obvolor.radioapplication.vault.ExternalContent;
import de.obvolor.radioapplication.vault.Feed;
import de.obvolor.radioapplication.vault.HistoryPage;
import de.obvolor.radioapplication.vault.ListPage;
import de.obvolor.radioapplication.vault.PodcastEpisode;
import de.obvolor.radioapplication.vault.PodcastPlaylist;
import de.obvolor.radioapplication.vault.RadioApplicationSpace;
import de.obvolor.radioapplication.vault.RadioStream;
import de.obvolor.radioapplication.vault.SettingsPage;
import de.obvolor.radioapplication.vault.SwapRadioStream;
import de.obvolor.radioapplication.vault.Video;
import de.obvolor.radioapplication.vault.VideoLive;

import java.util.List;

/**
 * Do a synchronisation of the local vault database against the remote contentful server.
 * Then provide elements from the app vault database.
 */

public class ContentUpdater {

    /**
     * Log tag for both sync outcomes below.
     */
    private static final String TAG = "Repository";

    /**
     * Created lazily by getInstance and then reused; the class holds no other state.
     */
    private static ContentUpdater mInstance;

    public static ContentUpdater getInstance() {
        if (mInstance == null) {
            mInstance = new ContentUpdater();
        }
        return mInstance;
    }

    /**
     * The callback supplies the context used to open the vault and also receives the outcome. The
     * method returns at once, and the outcome arrives later through syncCallback.
     */
    public void requestSync(ContentParser.ParserCallback callback) {
        SyncCallback syncCallback = new SyncCallback() {
            @Override public void onResult(SyncResult result) {
                if(result.isSuccessful()) {
                    Log.e(TAG, "isSuccessful: " + result);

                    // The parser is created only for its effect: it is given the caller's
                    // callback, and no reference to it is kept here.
                    new ContentParser(callback);

                } else {
                    Log.e(TAG, "isNotSuccessful: " + result);

                    // Any unsuccessful result, whatever its cause, reaches the caller as a
                    // missing-connection warning.
                    callback.showNoInternetWarning();
                }
                // Runs after either branch, so this callback is detached from Vault once it has
                // handled its one result.
                Vault.cancel(this);
            }
        };
        // setInvalidate(false) asks Vault to continue from its stored sync state instead of
        // discarding it and fetching everything again.
        Vault.with(callback.getApplicationContext(), RadioApplicationSpace.class)
                .requestSync(
                        SyncConfig.builder()
                                .setClient(ClientProvider.get())
                                .setInvalidate(false)
                                .build(), syncCallback);
    }


    /**
     * Returns the first stored Feed, typed as IFeed; a vault holding several Feed entries still
     * yields just one.
     */
    public IFeed getFeed(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(Feed.class)
                .first();
    }

    /**
     * The same single-entry read as getFeed, for the App entry, returned as the concrete vault
     * class.
     */
    public App getApp(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(App.class)
                .first();
    }

    /**
     * Typed as ISettingsPage, so callers see only the interface's page fields and settings
     * elements.
     */
    public ISettingsPage getSettingsPage(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(SettingsPage.class)
                .first();
    }


    public HistoryPage getHistoryPage(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(HistoryPage.class)
                .first();
    }

    /**
     * From here on, each getter returns every stored entry of one class through all(), unfiltered.
     */
    public List<ContentSlider> getAllContentSliders(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(ContentSlider.class)
                .all();
    }

    public List<ExternalContent> getAllExternalContent(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(ExternalContent.class)
                .all();
    }

    public List<ListPage> getAllListPages(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(ListPage.class)
                .all();
    }

    public List<EditorialPage> getAllEditorialPages(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(EditorialPage.class)
                .all();
    }

    public List<Editorial> getAllEditorials(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(Editorial.class)
                .all();
    }

    public List<PodcastEpisode> getAllPodcastEpisodes(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(PodcastEpisode.class)
                .all();
    }

    public List<PodcastPlaylist> getAllPodcastPlaylists(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(PodcastPlaylist.class)
                .all();
    }

    public List<Audio> getAudios(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(Audio.class)
                .all();
    }

    public List<AudioNews> getAudioNews(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(AudioNews.class)
                .all();
    }

    public List<RadioStream> getRadiostreams(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(RadioStream.class)
                .all();
    }

    public List<SwapRadioStream> getSwapRadiostreams(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(SwapRadioStream.class)
                .all();
    }

    public List<Video> getVideos(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(Video.class)
                .all();
    }

    public List<VideoLive> getVideoLives(Context context) {
        return Vault.with(context, RadioApplicationSpace.class)
                .fetch(VideoLive.class)
                .all();
    }
}
