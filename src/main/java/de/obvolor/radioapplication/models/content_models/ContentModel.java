/*
 * Keeps one shared in-memory catalog of loaded content: media, playlists, editorials, pages and
 * sliders, each in a map keyed by remote id. Code in this package fills the catalog through the
 * package-private setters. Callers then resolve an id plus a content-type string through the find
 * methods, which pick a map by that string and use the radio stream map for unrecognised media
 * types. The history and current-media lookups read remote ids and types from shared preferences
 * and resolve them here, falling back to the app's default item. Several lookups use their maps
 * without a null check, so the setters must run before them.
 */
package de.obvolor.radioapplication.models.content_models;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import de.obvolor.radioapplication.model_interfaces.IContentSlider;
import de.obvolor.radioapplication.model_interfaces.IEditorial;
import de.obvolor.radioapplication.model_interfaces.IEditorialPage;
import de.obvolor.radioapplication.model_interfaces.IExternalContent;
import de.obvolor.radioapplication.model_interfaces.IListPage;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.model_interfaces.IPage;
import de.obvolor.radioapplication.model_interfaces.IPodcastPlaylist;
import de.obvolor.radioapplication.model_interfaces.IResource;
import de.obvolor.radioapplication.model_interfaces.ISettingsPage;
import de.obvolor.radioapplication.model_interfaces.ISliderElement;
import de.obvolor.radioapplication.models.other_models.RadioSharedPreferencesModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentModel {

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static ContentModel mInstance;

    /**
     * Used only to get the FirebaseAnalytics instance when a typed lookup hits an empty map; set
     * through setApplicationContext.
     */
    private Context mApplicationContext;

    /**
     * Supplies the default item that getCurrentMedia and getMediaForAuto return when a lookup
     * misses.
     */
    private App mApp;
    private ISettingsPage mSettingsPage;
    private IPage mHistoryPage;

    /**
     * Each map below is keyed by remote id and stays null until its setter runs.
     */
    private Map<String, IPodcastPlaylist> mPodcastPlayLists;
    private Map<String, IMedia> mAudioList;
    private Map<String, IMedia> mAudioNewsList;
    /**
     * Starts as an empty map, unlike the others, so its containsKey and get calls cannot hit null
     * until a setter replaces it.
     */
    private Map<String, IMedia> mPodcastEpisodeList = new HashMap<>();
    private Map<String, IMedia> mSwapRadioStreamList;
    private Map<String, IMedia> mVideoList;
    private Map<String, IMedia> mVideoLiveList;
    private Map<String, IMedia> mRadioStreamList;
    private Map<String, IEditorial> mEditorialList;
    private Map<String, IEditorialPage> mEditorialPageList;
    private Map<String, IListPage> mListPageList;
    private Map<String, IExternalContent> mExternalContent;
    private Map<String, IContentSlider> mContentSliderList;

    /**
     * Media list for the car feed, returned as is by getFeedMediaList; null until setFeedMediaList
     * runs.
     */
    private List<IMedia> mCarFeedList = null;


    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static ContentModel getInstance() {

        if(mInstance == null) {

            mInstance = new ContentModel();
        }

        return mInstance;
    }


    public void setApp(App mApp) {
        this.mApp = mApp;
    }

    public App getmApp() {
        return this.mApp;
    }

    /**
     * The map is stored by reference, not copied, as in the other list setters.
     */
    void setPodcastPlaylists(Map<String, IPodcastPlaylist> mPodcastPlayLists) {
        this.mPodcastPlayLists = mPodcastPlayLists;
    }

    /**
     * Returns null when no playlist has this id; throws NullPointerException if
     * setPodcastPlaylists has not run.
     */
    public IPodcastPlaylist getPodcastPlaylist(String remoteId) {
        return this.mPodcastPlayLists.get(remoteId);
    }

    void setAudioList(Map<String, IMedia> mAudioList) { this.mAudioList = mAudioList; }

    void setAudioNewsList(Map<String, IMedia> mAudioNewsList) {
        this.mAudioNewsList = mAudioNewsList;
    }

    void setPodcastEpisodeList(Map<String, IMedia> mPodcastEpisodeList) {
        this.mPodcastEpisodeList = mPodcastEpisodeList;
    }

    void setSwapRadiostreamList(Map<String, IMedia> mSwapRadioStreamList) {
        this.mSwapRadioStreamList = mSwapRadioStreamList;
    }

    void setVideoList(Map<String, IMedia> mVideoList) {
        this.mVideoList = mVideoList;
    }

    void setVideoLiveList(Map<String, IMedia> mVideoLiveList) {
        this.mVideoLiveList = mVideoLiveList;
    }

    void setRadioStreamList(Map<String, IMedia> mRadioStreamList) { this.mRadioStreamList = mRadioStreamList; }


    /**
     * Works even before setPodcastEpisodeList runs, since the field starts as an empty map.
     */
    IMedia getPodcastEpisode(String remoteId) {
        return this.mPodcastEpisodeList.get(remoteId);
    }


    void setEditoriaList(Map<String, IEditorial> mEditorialList) { this.mEditorialList = mEditorialList; }

    public IEditorial getEditorial(String remoteId) {
        return this.mEditorialList.get(remoteId);
    }


    void setEditoriaPageList(Map<String, IEditorialPage> mEditorialPageList) {
        this.mEditorialPageList = mEditorialPageList;
    }

    public IEditorialPage getEditorialPage(String remoteId) {
        return this.mEditorialPageList.get(remoteId);
    }


    void setListPageList(Map<String, IListPage> mListPageList) {
        this.mListPageList = mListPageList;
    }

    public IListPage getListPageList(String remoteId) {
        return this.mListPageList.get(remoteId);
    }


    void setExternalContentList(Map<String, IExternalContent> mExternalContent) {
        this.mExternalContent = mExternalContent;
    }


    void setContentSliderList(Map<String, IContentSlider> mContentSliderList) {
        this.mContentSliderList = mContentSliderList;
    }


    void setSettingsPage(ISettingsPage mSettingsPage) {
        this.mSettingsPage = mSettingsPage;
    }

    public ISettingsPage getmSettingsPage() {
        return mSettingsPage;
    }

    void setHistoryPage(IPage mHistoryPage) {
        this.mHistoryPage = mHistoryPage;
    }

    /**
     * Builds the playback history from the remote id to content type map kept in shared
     * preferences. Keys are walked from last to first, so the result follows the map's key order
     * reversed: for keys a, b, c it resolves c, then b, then a. Ids that no longer resolve to
     * media are skipped rather than added as null, so the list can be shorter than the map.
     */
    public List<IMedia> getHistory(Context c) {
        List<IMedia> MediaList = new ArrayList<IMedia>();
        //Get map (remoteId and contentType)
        RadioSharedPreferencesModel mRadioSharedPrefs = RadioSharedPreferencesModel.getInstance();
        Map<String,String> mHashMap = mRadioSharedPrefs.getRemoteIdAndContentTypeHashMap(c);

        //Cast into List<> from keys
        List keyList = new ArrayList(mHashMap.keySet());

        for(int i=keyList.size()-1;i>=0;i--) {
            String remoteId = (String) keyList.get(i);
            IMedia media = findMediaByRemoteId(remoteId,mHashMap.get(remoteId));
            if(media != null) {
                MediaList.add(media);
            }
        }
        return MediaList;

    }


    /**
     * Treats the last key of the preference map as the current media, which is the same key that
     * getHistory resolves first.
     */
    public IMedia getCurrentMedia(Context c) {
        IMedia media = null;

        RadioSharedPreferencesModel mRadioSharedPrefs = RadioSharedPreferencesModel.getInstance();
        Map<String,String> mHashMap = mRadioSharedPrefs.getRemoteIdAndContentTypeHashMap(c);

        //Cast into List<> from keys
        List keyList = new ArrayList(mHashMap.keySet());

        if(keyList.size() >0 ) {
            String remoteId = (String) keyList.get(keyList.size()-1);
            media = findMediaByRemoteId(remoteId,mHashMap.get(remoteId));
        }

        // Returns the app's default item both when the preference map is empty and when the last
        // id no longer resolves.
        if(media == null) {
            return mApp.getDefaultItem();
        }
        return media;
    }





    void setFeedMediaList(List<IMedia> mCarFeedList) {
        this.mCarFeedList = mCarFeedList;
    }


    public List<IMedia> getFeedMediaList() {
        return this.mCarFeedList;
    }

    /**
     * The media with this remote id, of the type that the bundle holds under the CONTENT_TYPE key
     * (as the car's browse items carry it). Any miss returns the default item.
     */
    public IMedia getMediaForAuto(String remoteId, Bundle b) {
        if (b.getString("de.obvolor.radioapplication.CONTENT_TYPE") != null) {
            // The type goes through the typed lookup, so an unrecognised type string still
            // searches the radio stream map.
            IMedia media = findMediaByRemoteId(remoteId, b.getString("de.obvolor.radioapplication.CONTENT_TYPE"));
            if (media != null) {
                return media;
            } else {
                return mApp.getDefaultItem();
            }

        } else {
            return mApp.getDefaultItem();
        }
    }

    //Check whether the content type is a media type
    public boolean checkContentType(String ContentType) {
        boolean result = false;

        // Seven media type strings give true and every other string gives false; a null
        // ContentType throws NullPointerException from the String switch.
        switch (ContentType) {
            case "mediaAudio":
            case "mediaPodcastEpisode":
            case "mediaRadioStream":
            case "mediaSwapRadioStream":
            case "mediaVideo":
            case "mediaAudioNews":
            case "mediaVideoLive":
                result = true;
        }

        return result;
    }


    /**
     * Picks one map by ContentType and looks up the id in it. The switch has no null guard, so
     * ContentType must not be null.
     */
    public IMedia findMediaByRemoteId(String id, String ContentType) {


        Map<String, IMedia> mMap = null;

        //Pick the media map for the content type
        switch (ContentType) {

            case "mediaAudio":
                mMap = mAudioList;
                break;
            case "mediaAudioNews":
                mMap = mAudioNewsList;
                break;
            case "mediaPodcastEpisode":
                mMap = mPodcastEpisodeList;
                break;
            case "mediaSwapRadioStream":
                mMap = mSwapRadioStreamList;
                break;
            case "mediaVideo":
                mMap = mVideoList;
                break;
            case "mediaVideoLive":
                mMap = mVideoLiveList;
                break;
            // Unrecognised types share this branch, so for example "podcastPlaylist" searches the
            // radio stream map.
            case "mediaRadioStream":
            default:
                mMap = mRadioStreamList;
                break;
        }


        // A map that was never set or is empty is logged as a developer analytics event carrying
        // the type, and returns null. An id missing from a non-empty map also returns null, but
        // without logging.
        if(mMap == null || mMap.size() == 0) {
            Bundle l_b = new Bundle();
            l_b.putString("ContentType",ContentType);
            FirebaseAnalytics.getInstance(mApplicationContext).logEvent("DEV_Medialist_is_null", l_b);
            return null;
        }
        return mMap.get(id);

    }

    /**
     * Searches the media maps in a fixed order and returns the first hit, so an id present in two
     * maps resolves to the earlier one; podcast episodes win over every other map. Any map reached
     * before a hit must be set, since only the first one starts non-null.
     */
    public IMedia findMediaByRemoteId(String id) {

        if (mPodcastEpisodeList.containsKey(id)) {
            return mPodcastEpisodeList.get(id);
        }
        if (mSwapRadioStreamList.containsKey(id)) {
            return mSwapRadioStreamList.get(id);
        }
        if (mVideoList.containsKey(id)) {
            return mVideoList.get(id);
        }
        if (mVideoLiveList.containsKey(id)) {
            return mVideoLiveList.get(id);
        }
        if (mAudioList.containsKey(id)) {
            return mAudioList.get(id);
        }
        if (mAudioNewsList.containsKey(id)) {
            return mAudioNewsList.get(id);
        }
        if (mRadioStreamList.containsKey(id)) {
            return mRadioStreamList.get(id);
        }
        return null;
    }

    /**
     * Copies the map chosen by ContentType into a new map of ISliderElement, so that media,
     * playlist, editorial and external content maps can share one lookup. Besides the media types
     * it accepts podcastPlaylist, editorial and externalContent. Any other type copies the radio
     * stream map. The chosen source map must be set, because it is iterated directly.
     */
    ISliderElement findSliderElementByRemoteId(String id, String ContentType) {
        Map<String, ISliderElement> mMap = null;
        Log.d("Switch","Type is");
        Log.d("Switch",ContentType);
        switch(ContentType) {
            case "mediaAudio":
                mMap = new HashMap<>();
                for(Map.Entry<String, IMedia> entry : mAudioList.entrySet()) {
                    mMap.put(entry.getKey(),entry.getValue());
                }
                break;
            case "mediaAudioNews":
                mMap = new HashMap<>();
                for(Map.Entry<String, IMedia> entry : mAudioNewsList.entrySet()) {
                    mMap.put(entry.getKey(),entry.getValue());
                }
                break;
            case "mediaPodcastEpisode":
                mMap = new HashMap<>();
                for(Map.Entry<String, IMedia> entry : mPodcastEpisodeList.entrySet()) {
                    mMap.put(entry.getKey(),entry.getValue());
                }
                break;
            case "podcastPlaylist":
                mMap = new HashMap<>();
                for(Map.Entry<String, IPodcastPlaylist> entry : mPodcastPlayLists.entrySet()) {
                    mMap.put(entry.getKey(),entry.getValue());
                }
                break;
            case "mediaSwapRadioStream":
                mMap = new HashMap<>();
                for(Map.Entry<String, IMedia> entry : mSwapRadioStreamList.entrySet()) {
                    mMap.put(entry.getKey(),entry.getValue());
                }
                break;
            case "mediaVideo":
                mMap = new HashMap<>();
                for(Map.Entry<String, IMedia> entry : mVideoList.entrySet()) {
                    mMap.put(entry.getKey(),entry.getValue());
                }
                break;
            case "mediaVideoLive":
                mMap = new HashMap<>();
                for(Map.Entry<String, IMedia> entry : mVideoLiveList.entrySet()) {
                    mMap.put(entry.getKey(),entry.getValue());
                }
                break;
            case "editorial":
                mMap = new HashMap<>();
                for(Map.Entry<String, IEditorial> entry : mEditorialList.entrySet()) {
                    mMap.put(entry.getKey(),entry.getValue());
                }
                break;
            case "mediaRadioStream":
                mMap = new HashMap<>();
                for(Map.Entry<String, IMedia> entry : mRadioStreamList.entrySet()) {
                    mMap.put(entry.getKey(),entry.getValue());
                }
                break;
            case "externalContent":
                mMap = new HashMap<>();
                for(Map.Entry<String, IExternalContent> entry : mExternalContent.entrySet()) {
                    mMap.put(entry.getKey(),entry.getValue());
                }
                break;
            default:
                mMap = new HashMap<>();
                for(Map.Entry<String, IMedia> entry : mRadioStreamList.entrySet()) {
                    mMap.put(entry.getKey(),entry.getValue());
                }
                break;
        }

        // Here mMap is never null, so only an empty source map triggers the analytics event and
        // the null result.
        if(mMap.size() == 0) {
            Bundle l_b = new Bundle();
            l_b.putString("ContentType",ContentType);
            FirebaseAnalytics.getInstance(mApplicationContext).logEvent("DEV_Medialist_is_null", l_b);
            return null;
        }
        return mMap.get(id);

    }


    /**
     * Resolves the four non-media list types directly and hands every other type to the typed
     * media lookup, which brings its radio stream fallback and empty-map logging. For example,
     * "contentSlider" reads the slider map, while "mediaVideo" ends in the video map.
     */
    IResource findListContentByRemoteId(String id, String ContentType) {
        IResource r = null;

        switch(ContentType) {

            case "podcastPlaylist":
                r = mPodcastPlayLists.get(id);
                return r;
            case "editorial":
                r = mEditorialList.get(id);
                return r;
            case "externalContent":
                r = mExternalContent.get(id);
                return r;
            case "contentSlider":
                r = mContentSliderList.get(id);
                return r;
            default:
                r = findMediaByRemoteId(id,ContentType);
                return r;
        }
    }

    /**
     * Maps a page type to its page. The history and settings pages are single fields, so id is
     * ignored for them. An unrecognised type returns null rather than falling back.
     */
    IPage findPageByRemoteId(String id, String ContentType) {

        IPage p = null;

        switch (ContentType) {

            case "editorialPage":
                p = mEditorialPageList.get(id);
                break;
            case "historyPage":
                p = mHistoryPage;
                break;
            case "listPage":
                p = mListPageList.get(id);
                break;
            case "settingsPage":
                p = mSettingsPage;
        }

        return p;
    }


    /**
     * Checks the history page, the settings page, editorial pages and list pages in that order,
     * and returns the first match or null. The history and settings pages must be set, since their
     * remote ids are read without a null check.
     */
    public IPage findPageByRemoteId(String id) {

        IPage page = null;

        if(mHistoryPage.getRemoteId().equals(id)) {
            return mHistoryPage;
        }
        if(mSettingsPage.getRemoteId().equals(id)) {
            return mSettingsPage;
        }
        if(mEditorialPageList.containsKey(id)) {
            return mEditorialPageList.get(id);
        }
        if(mListPageList.containsKey(id)) {
            return mListPageList.get(id);
        }

        return page;
    }

    /**
     * Must run before any typed lookup hits an empty map, since that path passes this context to
     * FirebaseAnalytics.
     */
    public void setApplicationContext(Context c) {
        mApplicationContext = c;
    }
}
