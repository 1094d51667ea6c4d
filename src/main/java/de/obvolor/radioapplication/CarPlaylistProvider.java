/*
 * Turns the feed media list held by ContentModel into playable car media items, and resolves voice
 * search queries against that same list. getMediaList maps each IMedia to a MediaItem carrying its
 * remote id, texts, square icon and content type. findMediaItemFromSearch parses the query with
 * VoiceSearchParams, then picks a random item, a text match or the first item. Each call reads the
 * list afresh from ContentModel.
 */
package de.obvolor.radioapplication;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.util.Log;

import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.models.content_models.ContentModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class CarPlaylistProvider {

    public static final String TAG = "CarPlaylistProvider";
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static CarPlaylistProvider mInstance = null;

    public static CarPlaylistProvider getInstance() {
        if(mInstance == null) {
            mInstance = new CarPlaylistProvider();
        }
        return mInstance;
    }

    /**
     * True as soon as the feed list exists, even when it holds no items.
     */
    public boolean isCarFeedInitialized() {
        return ContentModel.getInstance().getFeedMediaList() != null;
    }

    public List<MediaBrowserCompat.MediaItem> getMediaList() {
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();

        try {
            List<IMedia> audioList = ContentModel.getInstance().getFeedMediaList();
            for (IMedia item : audioList) {
                // Player-specific texts win; the general headline and intro are used only when the
                // player text is null.
                String headline = item.getTextPlayerHead() == null ? item.getTextHeadline() : item.getTextPlayerHead();
                String intro = item.getTextPlayerIntro() == null ? item.getTextIntro() : item.getTextPlayerIntro();

                Bundle extras = new Bundle();
                // The content type travels in the description extras under
                // GeneralConst.CONTENT_TYPE, as the description has no field of its own for it.
                extras.putString(GeneralConst.CONTENT_TYPE, item.getContentType());
                MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                        .setMediaId(item.getRemoteId())
                        .setExtras(extras)
                        .setTitle(headline)
                        .setSubtitle(intro)
                        .setIconUri(Uri.parse(item.getImageSquare().getUrl()))
                        .build();
                mediaItems.add(new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
            }
        } catch(Exception e) {
            // Any exception, including one from a feed list that is still null, ends the loop;
            // items added before it are still returned, so the result may be partial or empty but
            // is not null.
            e.printStackTrace();
        }

        return mediaItems;
    }

    public IMedia findMediaItemFromSearch(String query, Bundle extras) {
        IMedia mediaItem = null;
        VoiceSearchParams params = new VoiceSearchParams(query, extras);

        // A missing or empty feed returns null before any search runs, which keeps the random
        // pick and the fallback to the first item from failing.
        if(ContentModel.getInstance().getFeedMediaList() == null
                || ContentModel.getInstance().getFeedMediaList().isEmpty()) {
            return null;
        }

        // A focus search below runs after this and replaces the random pick, even when that search
        // finds nothing.
        if(params.isAny) {
            mediaItem = getRandomMedia();
        }

        if (params.isAlbumFocus || params.isGenreFocus || params.isArtistFocus
                || params.isSongFocus || params.isUnstructured) {
            mediaItem = findMedia(query);
        }

        // if there was no match, return the first item
        if(mediaItem == null) {
            // The feed list is not empty here, because of the check above.
            mediaItem = ContentModel.getInstance().getFeedMediaList().get(0);
        }

        return mediaItem;
    }

    private IMedia getRandomMedia() {
        int min = 0;
        int max = ContentModel.getInstance().getFeedMediaList().size();
        Random random = new Random();

        // max - min is the list size, so with five items nextInt yields an index from 0 to 4; the
        // caller has already made sure the size is above zero.
        int random_int = random.nextInt(max - min) + min;

        return ContentModel.getInstance().getFeedMediaList().get(random_int);
    }

    private IMedia findMedia(String query) {
        Log.e(TAG, "query: " + query);
        if(query == null) {
            return null;
        }
        // Query and item texts get the same treatment: German-locale lower case, with each of ; !
        // . - turned into a space, so "Morgen-Show" becomes "morgen show" and matches either
        // spelling.
        query = query.toLowerCase(Locale.GERMAN).replaceAll("[;!.-]", " ");
        IMedia mediaItem = null;

        // Items are checked in feed order; the first whose intro, player intro or player headline
        // contains the query wins, and missing player texts count as empty strings.
        for(IMedia item: ContentModel.getInstance().getFeedMediaList()) {
            String itemIntro = item.getTextIntro().toLowerCase(Locale.GERMAN).replaceAll("[;!.-]", " ");
            String itemPlayerIntro = (item.getTextPlayerIntro() == null ? "" : item.getTextPlayerIntro().toLowerCase(Locale.GERMAN)).replaceAll("[;!.-]", " ");
            String itemPlayerHead = (item.getTextPlayerHead() == null ? "" : item.getTextPlayerHead().toLowerCase(Locale.GERMAN)).replaceAll("[;!.-]", " ");
            if(itemIntro.contains(query) || itemPlayerIntro.contains(query) || itemPlayerHead.contains(query)) {
                mediaItem = item;
                break;
            }
        }

        return mediaItem;
    }



}
