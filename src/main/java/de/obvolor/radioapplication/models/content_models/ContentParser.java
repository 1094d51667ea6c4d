/*
 * Builds the app's in-memory content model from the loaded content. The constructor fetches the
 * app description through ContentUpdater and stops with a warning or an update dialog when that
 * description is missing or too new. Otherwise it walks through each content kind in a fixed
 * order: each kind is fetched from ContentUpdater, copied into content_models objects, collected
 * in a LinkedHashMap keyed by remote id, and stored on the ContentModel singleton. Media kinds are
 * stored first. Non-media kinds follow and resolve their references through ContentModel lookups,
 * so they depend on what earlier steps stored. The run ends by building the App object and handing
 * it to the ParserCallback.
 */
package de.obvolor.radioapplication.models.content_models;

import android.content.Context;

import de.obvolor.radioapplication.model_interfaces.IActionLink;
import de.obvolor.radioapplication.model_interfaces.IApp;
import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IButton;
import de.obvolor.radioapplication.model_interfaces.IContentSlider;
import de.obvolor.radioapplication.model_interfaces.IEditorial;
import de.obvolor.radioapplication.model_interfaces.IEditorialPage;
import de.obvolor.radioapplication.model_interfaces.IExternalContent;
import de.obvolor.radioapplication.model_interfaces.IFeed;
import de.obvolor.radioapplication.model_interfaces.IListPage;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.model_interfaces.IMenu;
import de.obvolor.radioapplication.model_interfaces.IPage;
import de.obvolor.radioapplication.model_interfaces.IPodcastPlaylist;
import de.obvolor.radioapplication.model_interfaces.IResource;
import de.obvolor.radioapplication.model_interfaces.ISettingsPage;
import de.obvolor.radioapplication.model_interfaces.ISliderElement;
import de.obvolor.radioapplication.models.ContentUpdater;
import de.obvolor.radioapplication.vault.Audio;
import de.obvolor.radioapplication.vault.AudioNews;
import de.obvolor.radioapplication.vault.PodcastEpisode;
import de.obvolor.radioapplication.vault.PodcastPlaylist;
import de.obvolor.radioapplication.vault.RadioStream;
import de.obvolor.radioapplication.vault.SwapRadioStream;
import de.obvolor.radioapplication.vault.Video;
import de.obvolor.radioapplication.vault.VideoLive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * the content parser provides all media and non-media content objects to the ContentModel
 */
public class ContentParser {

    private static final String TAG = "ContentParser";
    /**
     * Source app description from ContentUpdater. It is assigned once in the constructor and read
     * again at the end of the run by createAppObject for the default item, menu and version. It is
     * null when ContentUpdater returned no app.
     */
    private final de.obvolor.radioapplication.vault.App mApp;

    /**
     * @param callback provides access to the view
     */
    public ContentParser(ParserCallback callback) {

        /**load App*/
        mApp = ContentUpdater.getInstance().getApp(callback.getApplicationContext());

        // Without an app or its version nothing is parsed: the view is told to show the
        // no-internet warning, and ContentModel is left as it was, since no setter has run yet.
        if (mApp == null || mApp.getVersion() == null) {
            callback.showNoInternetWarning();
            return;
        }
        /** check version of the loaded content */
        if (mApp.getVersion() > Integer.parseInt("2")) {
            // A content version above 2, for example 3, stops the run before any parsing and asks
            // the view for the update dialog; versions 2 and lower fall through to findMedia.
            callback.createUpdateAppDialog();
            return;
        }

        // All parsing, up to the final findStartingSource callback, runs synchronously inside the
        // constructor.
        findMedia(callback);
    }

    /**
     * @param callback gets from view, necessary for context
     *                 parses all media objects and calls parsing of non media objects
     */
    private void findMedia(ParserCallback callback) {
        ContentModel.getInstance().setApplicationContext(callback.getApplicationContext());
        // Each media finder only converts and stores its own kind and does no lookups, so the
        // order among these seven calls does not change the result.
        findAudio(callback.getApplicationContext());
        findAudioNews(callback.getApplicationContext());
        findPodcastEpisodes(callback.getApplicationContext());
        findVideo(callback.getApplicationContext());
        findVideoLives(callback.getApplicationContext());
        findRadioStreams(callback.getApplicationContext());
        findSwapRadioStreams(callback.getApplicationContext());
        // Runs after every media map is stored, because the feed, the podcast playlists and the
        // app's default item look media up in ContentModel by remote id.
        findNonMediaContent(callback);
    }

    /**
     * Every media finder follows this pattern: a null list from ContentUpdater skips the setter,
     * so ContentModel keeps whatever it held for that kind, while an empty list stores an empty
     * map.
     */
    private void findSwapRadioStreams(Context context) {
        List<SwapRadioStream> swapRadioStreams = ContentUpdater.getInstance().getSwapRadiostreams(context);
        if (swapRadioStreams == null) {
            return;
        }
        Map<String, IMedia> swapRadioStreamsMap = createSwapRadioStreamList(swapRadioStreams);
        ContentModel.getInstance().setSwapRadiostreamList(swapRadioStreamsMap);


    }

    private void findRadioStreams(Context context) {
        List<RadioStream> radioStreams = ContentUpdater.getInstance().getRadiostreams(context);
        if (radioStreams == null) {
            return;
        }
        Map<String, IMedia> radioStreamMap = createRadioStreamList(radioStreams);
        ContentModel.getInstance().setRadioStreamList(radioStreamMap);
    }

    private void findVideoLives(Context context) {
        List<VideoLive> videoLives = ContentUpdater.getInstance().getVideoLives(context);
        if (videoLives == null) {
            return;
        }
        Map<String, IMedia> videoLivesList = createVideoLiveList(videoLives);
        ContentModel.getInstance().setVideoLiveList(videoLivesList);
    }

    private void findVideo(Context context) {
        List<Video> videos = ContentUpdater.getInstance().getVideos(context);
        if (videos == null) {
            return;
        }
        Map<String, IMedia> videoList = createVideoList(videos);
        ContentModel.getInstance().setVideoList(videoList);
    }

    private void findPodcastEpisodes(Context context) {
        // All episodes are stored here, independent of any playlist, so that playlists parsed
        // later can fetch their episodes by remote id through getPodcastEpisode.
        List<PodcastEpisode> podcastEpisodes = ContentUpdater.getInstance().getAllPodcastEpisodes(context);
        if (podcastEpisodes == null) {
            return;
        }
        Map<String, IMedia> podcastEpisodesList = createPodcastEpisodesList(podcastEpisodes);
        ContentModel.getInstance().setPodcastEpisodeList(podcastEpisodesList);
    }

    private void findAudioNews(Context context) {
        List<AudioNews> audioNews = ContentUpdater.getInstance().getAudioNews(context);
        if (audioNews == null) {
            return;
        }
        Map<String, IMedia> audioNewsList = createAudioNewsList(audioNews);
        ContentModel.getInstance().setAudioNewsList(audioNewsList);
    }

    private void findAudio(Context context) {
        List<Audio> audios = ContentUpdater.getInstance().getAudios(context);
        if (audios == null) {
            return;
        }
        Map<String, IMedia> audioList = createAudioList(audios);
        ContentModel.getInstance().setAudioList(audioList);
    }

    /**
     * @param callback get from view, necessary for context
     *                 gets non media objects from the ContentUpdater and calls parsing of them to
     *                 models
     */
    private void findNonMediaContent(ParserCallback callback) {
        // Playlists come first among the non-media kinds; they need only the podcast episodes
        // stored earlier. A playlist without episodes is dropped by createPodcastPlaylists.
        List<PodcastPlaylist> playlists = ContentUpdater.getInstance().getAllPodcastPlaylists(callback.getApplicationContext());
        if (playlists != null) {
            Map<String, IPodcastPlaylist> podcastPlaylistList = createPodcastPlaylists(playlists);
            ContentModel.getInstance().setPodcastPlaylists(podcastPlaylistList);
        }

        // Editorials, external content and the pages are stored before the content sliders, list
        // pages and app menu. Those later steps resolve their entries through ContentModel lookups
        // at the moment they run, so they can find only content that is already stored.
        List<de.obvolor.radioapplication.vault.Editorial> editorials = ContentUpdater.getInstance().getAllEditorials(callback.getApplicationContext());
        if (editorials != null) {
            Map<String, IEditorial> editorialList = createEditorialList(editorials);
            ContentModel.getInstance().setEditoriaList(editorialList);
        }

        List<de.obvolor.radioapplication.vault.ExternalContent> externalContents = ContentUpdater.getInstance().getAllExternalContent(callback.getApplicationContext());
        if (externalContents != null) {
            Map<String, IExternalContent> externalContentList = createExternalContentList(externalContents);
            ContentModel.getInstance().setExternalContentList(externalContentList);
        }

        List<de.obvolor.radioapplication.vault.EditorialPage> editorialPages = ContentUpdater.getInstance().getAllEditorialPages(callback.getApplicationContext());
        if (editorialPages != null) {
            Map<String, IEditorialPage> editorialPageList = createEditorialPageList(editorialPages);
            ContentModel.getInstance().setEditoriaPageList(editorialPageList);
        }

        // A single history page rather than a list; it is copied without any lookups.
        de.obvolor.radioapplication.vault.HistoryPage historyPage = ContentUpdater.getInstance().getHistoryPage(callback.getApplicationContext());
        if (historyPage != null) {
            IPage page = createHistoryPage(historyPage);
            ContentModel.getInstance().setHistoryPage(page);
        }

        // The settings page is rebuilt from the ISettingsPage that ContentUpdater returns. Its
        // elements are resolved by findListContentByRemoteId at this point, before the list pages
        // are stored below.
        ISettingsPage settingsPage = ContentUpdater.getInstance().getSettingsPage(callback.getApplicationContext());
        if (settingsPage != null) {
            ISettingsPage iSettingsPage = createSettingsPage(settingsPage);
            ContentModel.getInstance().setSettingsPage(iSettingsPage);
        }

        List<de.obvolor.radioapplication.vault.ContentSlider> contentSliders = ContentUpdater.getInstance().getAllContentSliders(callback.getApplicationContext());
        if (contentSliders != null) {
            Map<String, IContentSlider> contentSliderList = createContentSliderList(contentSliders);
            ContentModel.getInstance().setContentSliderList(contentSliderList);
        }

        // Like the other sources, the feed is checked for null before it is handed to
        // createCarfeedList.
        IFeed feed = ContentUpdater.getInstance().getFeed(callback.getApplicationContext());
        if (feed != null) {
            // The feed becomes a plain list of media objects taken from ContentModel, not a map.
            List<IMedia> feedMediaList = createCarfeedList(feed);
            ContentModel.getInstance().setFeedMediaList(feedMediaList);
        }

        // List pages are the last content kind stored before the app object is built.
        List<de.obvolor.radioapplication.vault.ListPage> listPages = ContentUpdater.getInstance().getAllListPages(callback.getApplicationContext());
        if (listPages != null) {
            Map<String, IListPage> listPageList = createListPageList(listPages);
            ContentModel.getInstance().setListPageList(listPageList);
        }

        // Runs only after every content kind has been stored, since the menu pages and the default
        // item are found through ContentModel lookups.
        createAppObject(callback);
    }

    /**
     * Resolves each feed element, which supplies a remote id and content type, to the media object
     * already stored in ContentModel. Elements with no match are dropped, so a feed of 5 entries
     * where 2 are unknown yields a list of 3, in feed order.
     */
    private List<IMedia> createCarfeedList(IFeed feed) {
        List<IMedia> mediaList = new ArrayList<>();
        for (IMedia media : feed.getFeedElements()) {
            IMedia realMedia = ContentModel.getInstance().findMediaByRemoteId(media.getRemoteId(), media.getContentType());
            if (realMedia != null) {
                mediaList.add(realMedia);
            }
        }
        return mediaList;
    }


    /**
     * Copies icon, headline, content type, remote id and title into a new HistoryPage; the icon
     * object is passed on as it is.
     */
    private IPage createHistoryPage(de.obvolor.radioapplication.vault.HistoryPage historyPage) {
        HistoryPage iPage = new de.obvolor.radioapplication.models.content_models.HistoryPage();
        iPage.setmIcon(historyPage.getIcon());
        iPage.setmTextHeadline(historyPage.getTextHeadline());
        iPage.setmContentType(historyPage.getContentType());
        iPage.setmRemoteId(historyPage.getRemoteId());
        iPage.setmTitle(historyPage.getTitle());
        return iPage;
    }

    /**
     * Builds a new SettingsPage from the source page. The icon must be non-null, because
     * createAsset reads its URL, and the element list must be non-null, because it is iterated.
     */
    private ISettingsPage createSettingsPage(ISettingsPage settingsPage) {
        SettingsPage page = new de.obvolor.radioapplication.models.content_models.SettingsPage();
        page.setmIcon(createAsset(settingsPage.getIcon()));
        page.setmSettingsElements(createSettingsElements(settingsPage.getSettingsElements()));
        page.setmTextHeadline(settingsPage.getTextHeadline());
        page.setmContentType(settingsPage.getContentType());
        page.setmRemoteId(settingsPage.getRemoteId());
        page.setmTitle(settingsPage.getTitle());
        return page;
    }


    /**
     * Looks each settings element up in ContentModel by remote id and content type and keeps only
     * the ones found, in their source order.
     */
    private List<IResource> createSettingsElements(List<IResource> settingsElements) {
        List<IResource> elements = new ArrayList<>();
        for (IResource res : settingsElements) {
            IResource r = ContentModel.getInstance().findListContentByRemoteId(res.getRemoteId(), res.getContentType());
            if (r != null) {
                elements.add(r);
            }
        }
        return elements;
    }

    /**
     * Skips sliders whose source element list is empty; that list must not be null, as size() is
     * called on it. The check is made before any lookup, so a slider whose 2 elements are both
     * unknown is still stored, with an empty element list.
     */
    private Map<String, IContentSlider> createContentSliderList(List<de.obvolor.radioapplication.vault.ContentSlider> contentSliders) {

        Map<String, IContentSlider> list = new LinkedHashMap<>();
        for (de.obvolor.radioapplication.vault.ContentSlider con : contentSliders) {
            if (con.getSliderElement().size() > 0) {
                list.put(con.getRemoteId(), createContentSlider(con));
            }
        }
        return list;
    }


    /**
     * Copies the slider's fields into a new ContentSlider. showHeadline and showIntro are read as
     * fields of the source object rather than through getters.
     */
    private IContentSlider createContentSlider(de.obvolor.radioapplication.vault.ContentSlider contentSlider) {
        ContentSlider slider = new de.obvolor.radioapplication.models.content_models.ContentSlider();
        slider.setmContentType(contentSlider.getContentType());
        slider.setmRemoteId(contentSlider.getRemoteId());
        slider.setmTextHeadline(contentSlider.getTextHeadline());
        slider.setmTextIntro(contentSlider.getTextIntro());
        slider.setmTitle(contentSlider.getTitle());
        slider.setmLayout(contentSlider.getLayout());
        slider.setmShowHeadline(contentSlider.showHeadline);
        slider.setmShowIntro(contentSlider.showIntro);
        slider.setmSliderElement(createSliderElement(contentSlider.getSliderElement()));
        return slider;
    }

    /**
     * Keeps, in source order, only the slider elements that ContentModel finds by remote id and
     * content type.
     */
    private List<ISliderElement> createSliderElement(List<ISliderElement> sliderElement) {
        List<ISliderElement> list = new ArrayList<>();
        for (ISliderElement element : sliderElement) {
            ISliderElement sliderElement1 = ContentModel.getInstance().findSliderElementByRemoteId(element.getRemoteId(), element.getContentType());
            if (sliderElement1 != null) {
                list.add(sliderElement1);
            }
        }
        return list;
    }


    /**
     * External content without a link is skipped, because createExternalContent passes the link to
     * createActionLink, which reads its type and URL. As in every map built here, a later entry
     * with the same remote id replaces the earlier value but keeps the earlier position in the
     * LinkedHashMap.
     */
    private Map<String, IExternalContent> createExternalContentList(List<de.obvolor.radioapplication.vault.ExternalContent> externalContents) {

        Map<String, IExternalContent> externalContentList = new LinkedHashMap<>();
        for (de.obvolor.radioapplication.vault.ExternalContent externalContent : externalContents) {
            if (externalContent.getLink() != null) {
                externalContentList.put(externalContent.getRemoteId(), createExternalContent(externalContent));
            }

        }
        return externalContentList;
    }

    /**
     * Both images must be non-null, since createAsset reads each one's URL. The link is copied
     * into a new ActionLink.
     */
    private IExternalContent createExternalContent(de.obvolor.radioapplication.vault.ExternalContent externalContent) {
        ExternalContent content = new de.obvolor.radioapplication.models.content_models.ExternalContent();
        content.setmColorTint(externalContent.getColorTint());
        content.setmContentType(externalContent.getContentType());
        content.setmImageRectangle(createAsset(externalContent.getImageRectangle()));
        content.setmImageSquare(createAsset(externalContent.getImageSquare()));
        content.setmLink(createActionLink(externalContent.getLink()));
        content.setmTextHeadline(externalContent.getTextHeadline());
        content.setmTextIntro(externalContent.getTextIntro());
        content.setmTitle(externalContent.getTitle());
        content.setmRemoteId(externalContent.getRemoteId());
        return content;
    }

    /**
     * List pages without elements are skipped. As with sliders, the check looks at the source
     * elements, so elements that fail to resolve can still leave an empty page.
     */
    private Map<String, IListPage> createListPageList(List<de.obvolor.radioapplication.vault.ListPage> listPages) {

        Map<String, IListPage> listPageList = new LinkedHashMap<>();
        for (de.obvolor.radioapplication.vault.ListPage listPage : listPages) {
            if (listPage.getPageElements().size() > 0) {
                listPageList.put(listPage.getRemoteId(), createListPage(listPage));
            }
        }
        return listPageList;
    }

    private IListPage createListPage(de.obvolor.radioapplication.vault.ListPage listPage) {
        ListPage listPageObject = new de.obvolor.radioapplication.models.content_models.ListPage();
        listPageObject.setmContentType(listPage.getContentType());
        listPageObject.setmIcon(createAsset(listPage.getIcon()));
        listPageObject.setmRemoteId(listPage.getRemoteId());
        listPageObject.setmTextHeadline(listPage.getTextHeadline());
        listPageObject.setmTitle(listPage.getTitle());
        listPageObject.setmPageElements(createPageElementObjectsList(listPage.getPageElements()));
        return listPageObject;
    }

    /**
     * Resolves page elements the same way as settings elements: each is looked up by remote id and
     * content type, and unmatched ones are dropped.
     */
    private List<IResource> createPageElementObjectsList(List<IResource> listpageElements) {
        List<IResource> list = new ArrayList<>();
        for (IResource res : listpageElements) {
            IResource resource = ContentModel.getInstance().findListContentByRemoteId(res.getRemoteId(), res.getContentType());
            if (resource != null) {
                list.add(resource);
            }

        }
        return list;
    }

    /**
     * Pages without an editorial are skipped, since createEditorialPage builds the nested
     * editorial with createEditorial, which reads from it directly.
     */
    private Map<String, IEditorialPage> createEditorialPageList(List<de.obvolor.radioapplication.vault.EditorialPage> editorialPages) {
        Map<String, IEditorialPage> editorialPageMap = new LinkedHashMap<>();
        for (de.obvolor.radioapplication.vault.EditorialPage page : editorialPages) {
            if (page.getEditorial() != null) {
                editorialPageMap.put(page.getRemoteId(), createEditorialPage(page));
            }
        }
        return editorialPageMap;
    }

    /**
     * The nested editorial is built anew here, so it is a separate object from the one with the
     * same remote id in the editorial map.
     */
    private IEditorialPage createEditorialPage(de.obvolor.radioapplication.vault.EditorialPage editorialPage) {
        EditorialPage editorialPageObject = new de.obvolor.radioapplication.models.content_models.EditorialPage();
        editorialPageObject.setmContentType(editorialPage.getContentType());
        editorialPageObject.setmRemoteId(editorialPage.getRemoteId());
        editorialPageObject.setmEditorial(createEditorial(editorialPage.getEditorial()));
        editorialPageObject.setmIcon(createAsset(editorialPage.getIcon()));
        editorialPageObject.setmTextHeadline(editorialPage.getTextHeadline());
        editorialPageObject.setmTitle(editorialPage.getTitle());
        return editorialPageObject;
    }

    /**
     * Every editorial is kept; nothing is checked before conversion.
     */
    private Map<String, IEditorial> createEditorialList(List<de.obvolor.radioapplication.vault.Editorial> editorials) {

        Map<String, IEditorial> editorialList = new LinkedHashMap<>();
        for (de.obvolor.radioapplication.vault.Editorial editorial : editorials) {
            editorialList.put(editorial.getRemoteId(), createEditorial(editorial));
        }
        return editorialList;
    }

    /**
     * Copies all fields into a new Editorial. The action buttons and both images are rebuilt, so
     * the source's button list and images must be non-null.
     */
    private IEditorial createEditorial(de.obvolor.radioapplication.vault.Editorial editorial) {
        Editorial editorialObject = new de.obvolor.radioapplication.models.content_models.Editorial();
        editorialObject.setmActionButtons(createActionButtons(editorial.getActionButtons()));
        editorialObject.setmColorTint(editorial.getColorTint());
        editorialObject.setmContentType(editorial.getContentType());
        editorialObject.setmImageRectangle(createAsset(editorial.getImageRectangle()));
        editorialObject.setmImageSquare(createAsset(editorial.getImageSquare()));
        editorialObject.setmTextCopy(editorial.getTextCopy());
        editorialObject.setmTextHeadline(editorial.getTextHeadline());
        editorialObject.setmTextIntro(editorial.getTextIntro());
        editorialObject.setmRemoteId(editorial.getRemoteId());
        editorialObject.setmTitle(editorial.getTitle());
        return editorialObject;
    }

    /**
     * This and the media list builders below all map each remote id to a Media built by
     * createMedia, keeping source order; they differ only in the element type they accept.
     */
    private Map<String, IMedia> createVideoLiveList(List<VideoLive> videoLives) {
        Map<String, IMedia> videoLivesList = new LinkedHashMap<>();
        for (VideoLive video : videoLives) {
            videoLivesList.put(video.getRemoteId(), createMedia(video));
        }
        return videoLivesList;
    }

    private Map<String, IMedia> createVideoList(List<Video> videos) {
        Map<String, IMedia> videoList = new LinkedHashMap<>();
        for (Video video : videos) {
            videoList.put(video.getRemoteId(), createMedia(video));
        }
        return videoList;
    }

    private Map<String, IMedia> createSwapRadioStreamList(List<SwapRadioStream> swapRadioStreams) {
        Map<String, IMedia> swapRadioStreamsMap = new LinkedHashMap<>();
        for (SwapRadioStream swapRadioStream : swapRadioStreams) {
            swapRadioStreamsMap.put(swapRadioStream.getRemoteId(), createMedia(swapRadioStream));
        }
        return swapRadioStreamsMap;
    }

    private Map<String, IMedia> createRadioStreamList(List<RadioStream> radioStreams) {
        Map<String, IMedia> radioStreamMap = new LinkedHashMap<>();
        for (RadioStream radioStream : radioStreams) {
            radioStreamMap.put(radioStream.getRemoteId(), createMedia(radioStream));
        }
        return radioStreamMap;
    }

    private Map<String, IMedia> createAudioNewsList(List<AudioNews> audioNews) {

        Map<String, IMedia> audioNewsMap = new LinkedHashMap<>();
        for (AudioNews audio : audioNews) {
            audioNewsMap.put(audio.getRemoteId(), createMedia(audio));
        }
        return audioNewsMap;
    }

    private Map<String, IMedia> createAudioList(List<Audio> audios) {
        Map<String, IMedia> audioMap = new LinkedHashMap<>();
        for (Audio audio : audios) {
            audioMap.put(audio.getRemoteId(), createMedia(audio));
        }
        return audioMap;
    }

    /**
     * Episodes are iterated as IMedia, the interface createMedia takes.
     */
    private Map<String, IMedia> createPodcastEpisodesList(List<PodcastEpisode> podcastEpisodes) {

        Map<String, IMedia> podcastEpisodeList = new LinkedHashMap<>();
        for (IMedia episode : podcastEpisodes) {
            podcastEpisodeList.put(episode.getRemoteId(), createMedia(episode));
        }
        return podcastEpisodeList;
    }

    /**
     * Playlists with no source episodes are dropped; getPodcastEpisodes must not be null, since
     * size() is called on it.
     */
    private Map<String, IPodcastPlaylist> createPodcastPlaylists(List<PodcastPlaylist> playlists) {

        Map<String, IPodcastPlaylist> podcastPlaylistMap = new LinkedHashMap<>();
        for (PodcastPlaylist playlist : playlists) {
            if (playlist.getPodcastEpisodes().size() > 0) {
                podcastPlaylistMap.put(playlist.getRemoteId(), createPodcastPlayList(playlist));
            }
        }
        return podcastPlaylistMap;
    }

    /**
     * Builds a new PodcastPlayList. Its episodes are swapped for the Media objects stored earlier
     * in ContentModel, and its buttons and rectangle image are rebuilt.
     */
    private IPodcastPlaylist createPodcastPlayList(PodcastPlaylist podcastPlaylist) {
        PodcastPlayList podcastPlayList = new de.obvolor.radioapplication.models.content_models.PodcastPlayList();
        podcastPlayList.setmContentType(podcastPlaylist.getContentType());
        podcastPlayList.setmRemoteId(podcastPlaylist.getRemoteId());
        podcastPlayList.setmActionButtons(createActionButtons(podcastPlaylist.getActionButtons()));
        podcastPlayList.setmImageRectangle(createAsset(podcastPlaylist.getImageRectangle()));
        podcastPlayList.setmImageSquare(podcastPlaylist.getImageSquare());
        podcastPlayList.setmTextHeadline(podcastPlaylist.getTextHeadline());
        podcastPlayList.setmTextIntro(podcastPlaylist.getTextIntro());
        podcastPlayList.setmTitle(podcastPlaylist.getTitle());
        podcastPlayList.setmPodcastEpisodes(getPodcastEpisodesForPodcastPlaylist(podcastPlaylist.getPodcastEpisodes()));
        return podcastPlayList;
    }

    /**
     * Looks each episode up by remote id only and adds the result without filtering, so the output
     * has one entry per input entry, in the same order.
     */
    private List<IMedia> getPodcastEpisodesForPodcastPlaylist(List<IMedia> podcastList) {
        List<IMedia> podcastEpisodes = new ArrayList<>();
        for (IMedia media : podcastList) {
            podcastEpisodes.add(ContentModel.getInstance().getPodcastEpisode(media.getRemoteId()));
        }
        return podcastEpisodes;
    }

    /**
     * Builds a fresh ActionButton with a fresh ActionLink for every source button, keeping their
     * order; each button's action must be non-null.
     */
    private List<IButton> createActionButtons(List<IButton> actionButtons) {
        List<IButton> list = new ArrayList<>();
        for (IButton button : actionButtons) {
            ActionButton buttonObject = new de.obvolor.radioapplication.models.content_models.ActionButton();
            buttonObject.setmTextLabel(button.getTextLabel());
            buttonObject.setmColorTint(button.getColorTint());
            buttonObject.setmActionLink(createActionLink(button.getAction()));
            list.add(buttonObject);
        }
        return list;

    }

    /**
     * Copies only the link type and URL. The action is dereferenced, so a null action throws
     * NullPointerException.
     */
    private IActionLink createActionLink(IActionLink action) {
        ActionLink actionLink = new de.obvolor.radioapplication.models.content_models.ActionLink();
        actionLink.setmLinkType(action.getLinkType());
        actionLink.setmUrl(action.getUrl());
        return actionLink;
    }

    /**
     * @param callback get from view, necessary for context
     *                 creates app object and saves it in model
     *                 sends a callback to the view to go on with starting application
     */
    private void createAppObject(ParserCallback callback) {
        App app = new App();
        // The default item is resolved from the stored media by remote id and content type;
        // mApp.getDefaultItem() must be non-null.
        app.setmDefaultItem(ContentModel.getInstance().findMediaByRemoteId(mApp.getDefaultItem().getRemoteId(), mApp.getDefaultItem().getContentType()));
        app.setmMenu(createMenu(mApp.getMenu()));
        app.setmVersion(mApp.getVersion());
        // The app is stored before the callback, so it is already in ContentModel when
        // findStartingSource runs.
        ContentModel.getInstance().setApp(app);
        callback.findStartingSource(app);
    }

    /**
     * The top bar page is optional and stays unset when the source has none. Bottom bar pages are
     * required, since their list is iterated.
     */
    private IMenu createMenu(de.obvolor.radioapplication.vault.Menu menu) {
        Menu iMenu = new de.obvolor.radioapplication.models.content_models.Menu();
        if (menu.getTopBarPage() != null) {
            iMenu.setmTopBarPage(ContentModel.getInstance().findPageByRemoteId(menu.getTopBarPage().getRemoteId()
                    , menu.getTopBarPage().getContentType()));
        }
        iMenu.setmBottomBarPages(createBottomBarPagesList(menu.getBottomBarPages()));
        iMenu.setmTextHeadline(menu.getTextHeadline());
        return iMenu;
    }

    /**
     * Each bottom bar page is resolved through findPageByRemoteId and added as returned, so the
     * positions match the source menu.
     */
    private List<IPage> createBottomBarPagesList(List<IPage> bottomBarPages) {
        List<IPage> list = new ArrayList<>();
        for (IPage page : bottomBarPages) {
            list.add(ContentModel.getInstance().findPageByRemoteId(page.getRemoteId(), page.getContentType()));
        }
        return list;
    }

    /**
     * Every media kind, from audio to live video, becomes the same Media class; mContentType is
     * what tells them apart afterwards. All five image assets must be non-null, because
     * createAsset reads each one's URL.
     */
    private IMedia createMedia(IMedia media) {
        Media media1 = new de.obvolor.radioapplication.models.content_models.Media();
        media1.setmContentType(media.getContentType());
        media1.setmImageRectangelUrl(createAsset(media.getImageRectangle()));
        media1.setmImageSquareUrl(createAsset(media.getImageSquare()));
        media1.setmLargeImageUrl(createAsset(media.getLargeImage()));
        media1.setmMediumImageUrl(createAsset(media.getMediumImage()));
        media1.setmSmallImageUrl(createAsset(media.getSmallImage()));
        media1.setmMetadataId(media.getMetaDataId());
        media1.setmMimeType(media.getMimeType());
        media1.setmRemoteId(media.getRemoteId());
        media1.setmTextHeadline(media.getTextHeadline());
        media1.setmTextIntro(media.getTextIntro());
        media1.setmTextPlayerHead(media.getTextPlayerHead());
        media1.setmTextPlayerIntro(media.getTextPlayerIntro());
        media1.setmTitle(media.getTitle());
        media1.setmUrlStreamHigh(media.getUrlStreamHigh());
        media1.setmUrlStreamMedium(media.getUrlStreamMedium());
        media1.setmUrlStreamLow(media.getUrlStreamLow());
        return media1;
    }

    /**
     * Copies only the URL into a new Asset; the source asset must be non-null.
     */
    private IAsset createAsset(IAsset asset) {
        Asset asset1 = new de.obvolor.radioapplication.models.content_models.Asset();
        asset1.setmUrl(asset.getUrl());
        return asset1;
    }

    /**
     * Hooks into the view. getApplicationContext supplies the context for every ContentUpdater and
     * ContentModel call. Each constructor run ends in at most one of the other three:
     * showNoInternetWarning when no app or version was loaded, createUpdateAppDialog when the
     * version is above 2, and findStartingSource with the finished App otherwise.
     */
    public interface ParserCallback {

        Context getApplicationContext();

        void createUpdateAppDialog();

        void findStartingSource(IApp app);

        void showNoInternetWarning();
    }

    public interface CarfeedCallback {
        void onCarFeedRetrieved(IFeed feed);
    }
}
