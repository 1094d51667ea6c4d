/*
 * Holds the string keys, action names and fixed values that app components use when they pass data
 * through intents, bundles and broadcasts, plus one numeric limit. Most keys carry the package
 * name as a prefix; content types, list names and a few others are short plain values instead.
 * PlayerManager and CarPlaylistProvider read several of them, so a changed value has to match on
 * both the sending and the receiving side.
 */
package de.obvolor.radioapplication;

public class GeneralConst {

    /**
     * Throws AssertionError so the class is not instantiated, even through reflection that reaches
     * this private constructor.
     */
    private GeneralConst() {
        throw new AssertionError();
    }

    public static final String IS_FIRST_START = "de.obvolor.radioapplication.IS_FIRST_START";
    public static final String INSTALL_DATE = "de.obvolor.radioapplication.INSTALL_DATE";
    public static final String USER_HAS_RATED_THE_APP = "de.obvolor.radioapplication.USER_HAS_RATED_THE_APP";
    public static final String STREAM_QUALITY = "de.obvolor.radioapplication.STREAM_QUALITY";
    /**
     * PlayerManager.setMetadata uses these three as extra keys for the low, medium and high stream
     * URLs of a media item, not as quality level values.
     */
    public static final String STREAM_QUALITY_LOW = "de.obvolor.radioapplication.STREAM_QUALITY_LOW";
    public static final String STREAM_QUALITY_MEDIUM = "de.obvolor.radioapplication.STREAM_QUALITY_MEDIUM";
    public static final String STREAM_QUALITY_HIGH = "de.obvolor.radioapplication.STREAM_QUALITY_HIGH";
    public static final String IS_INFONLINE_ACTIVATED = "de.obvolor.radioapplication.IS_INFONLINE_ACTIVATED";
    public static final String IS_FIREBASE_ACTIVATED = "de.obvolor.radioapplication.IS_FIREBASE_ACTIVATED";
    public static final String IS_AUTOSTART_ACTIVATED = "de.obvolor.radioapplication.IS_AUTOSTART_ACTIVATED";
    /**
     * Title and subtitle extras of the metadata broadcast; they hold the player headline and
     * intro, or the general ones when those are null.
     */
    public static final String TITLE = "de.obvolor.radioapplication.TITLE";
    public static final String SUBTITLE = "de.obvolor.radioapplication.SUBTITLE";
    public static final String CMD_SWAP_SOUND = "de.obvolor.radioapplication.CMD_SWAP_SOUND";
    /**
     * Extra keys for the cover image URLs; setMetadata puts an empty string under each when the
     * media has no such image.
     */
    public static final String COVERIMAGE_LARGE = "de.obvolor.radioapplication.COVERIMAGE_LARGE";
    public static final String COVERIMAGE_MEDIUM = "de.obvolor.radioapplication.COVERIMAGE_MEDIUM";
    public static final String COVERIMAGE_SMALL = "de.obvolor.radioapplication.COVERIMAGE_SMALL";
    public static final String CMD_NAME = "de.obvolor.radioapplication.CMD_NAME";
    /**
     * Key for the content type both in car media description extras and in the metadata broadcast,
     * so one key serves both paths.
     */
    public static final String CONTENT_TYPE = "de.obvolor.radioapplication.CONTENT_TYPE";
    public static final String METADATA_ID = "de.obvolor.radioapplication.METADATA_ID";
    public static final String FALLBACKTITLE = "de.obvolor.radioapplication.FALLBACKTITLE";
    public static final String FALLBACKSUBTITLE = "de.obvolor.radioapplication.FALLBACKSUBTITLE";
    public static final String FALLBACKIMAGE_SMALL = "de.obvolor.radioapplication.FALLBACKIMAGE_SMALL";
    public static final String FALLBACKIMAGE_MEDIUM = "de.obvolor.radioapplication.FALLBACKIMAGE_MEDIUM";
    public static final String HISTORY = "de.obvolor.radioapplication.HISTORY";
    /**
     * Unprefixed value, unlike the keys around it; it has to stay identical wherever it is looked
     * up.
     */
    public static final String STATION_COLOR = "Senderfarben";
    public static final String NO_METADATA_STREAM = "de.obvolor.radioapplication.NO_METADATA_STREAM";
    public static final String INIT_SWAP = "de.obvolor.radioapplication.INIT_SWAP";
    public static final String SWAP_REQUEST = "de.obvolor.radioapplication.SWAP_REQUEST";
    public static final String SWAP_HOST = "de.obvolor.radioapplication.SWAP_HOST";
    public static final String ACTION_SWAP = "de.obvolor.radioapplication.ACTION_SWAP";
    public static final String CURRENT_CONTENT_TYPE = "de.obvolor.radioapplication.CURRENT_CONTENT_TYPE";
    /**
     * Extra holding the single stream URL picked from the stored quality setting.
     */
    public static final String CURRENT_STREAMING_URL = "de.obvolor.radioapplication.CURRENT_STREAMING_URL";
    public static final String SWAP_WAS_SUCCESSFUL = "de.obvolor.radioapplication.SWAP_WAS_SUCCESSFUL";
    public static final String CHANNEL_ID = "de.obvolor.radioapplication.CHANNEL_ID";

    /**
     * Content type values as plain strings; PlayerManager passes a media item's content type to
     * PlayerHelper to choose the player activity, and the broadcast and car extras carry it
     * unchanged.
     */
    public static final String CONT_TYPE_VIDEO_LIVE = "mediaVideoLive";
    public static final String CONT_TYPE_VIDEO = "mediaVideo";
    public static final String CONT_TYPE_RADIOSTREAM = "mediaRadioStream";
    public static final String CONT_TYPE_SWAP_RADIOSTREAM = "mediaSwapRadioStream";
    public static final String CONT_TYPE_AUDIO = "mediaAudio";
    public static final String CONT_TYPE_AUDIO_NEWS = "mediaAudioNews";
    public static final String CONT_TYPE_PODCAST_EPISODE = "mediaPodcastEpisode";
    public static final String CONT_TYPE_PODCASTPLAYLIST = "podcastPlaylist";
    public static final String CONT_TYPE_EXTERNAL_CONTENT = "externalContent";
    public static final String CONT_TYPE_LISTPAGE = "listPage";
    public static final String CONT_TYPE_EDITORIALPAGE = "editorialPage";
    public static final String CONT_TYPE_HISTORYPAGE = "historyPage";
    public static final String CONT_TYPE_CONTENTSLIDER = "contentSlider";
    public static final String CONT_TYPE_EDITORIAL = "editorial";
    public static final String CONT_TYPE_SETTINGSPAGE = "settingsPage";

    /**
     * Plain list names, without the package prefix.
     */
    public static final String COMPLETE_PODCAST_PLAYLIST = "CompletePodcastlist";
    public static final String PODCAST_PLAYLIST = "PodcastPlaylist";
    public static final String HISTORYLIST = "Historylist";
    public static final String MEDIALIST = "Medialist";
    public static final String MENULIST = "Menulist";

    public static final String RESTART_APP = "de.obvolor.radioapplication.RESTART_APP";
    public static final String GOOGLE_STORE_LINK_URL = "de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL";
    public static final String REMOTE_ID_OF_MENU_ITEM = "de.obvolor.radioapplication.REMOTE_ID_OF_MENU_ITEM";
    public static final String ADVERTISEMENT = "WERBUNG";
    /**
     * Boolean extra of the metadata broadcast: true only when initPlayer is called with
     * isInitiatedFromCar set, while the splash screen path always sends false.
     */
    public static final String IS_INITIATED_FROM_CAR = "de.obvolor.radioapplication.IS_INITIATED_FROM_CAR";
    public static final String ADVERTISEMENT_IMAGE_URL = "de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL";
    public static final String ADVERTISEMENT_LINK_URL = "de.obvolor.radioapplication.ADVERTISEMENT_LINK_URL";
    /**
     * PLAYER_UPDATE is the extra key whose value names the kind of update a broadcast carries;
     * setMetadata sends SET_STREAM_DATA under it.
     */
    public static final String PLAYER_UPDATE = "de.obvolor.radioapplication.PLAYER_UPDATE";
    public static final String SET_STREAM_DATA = "de.obvolor.radioapplication.SET_STREAM_DATA";
    public static final String UPDATE_STREAM_DATA = "de.obvolor.radioapplication.UPDATE_STREAM_DATA";
    /**
     * Remote id of the media in the metadata broadcast; REMOTE_ID_OF_MENU_ITEM carries the same id
     * to the player activity.
     */
    public static final String REMOTE_ID = "de.obvolor.radioapplication.REMOTE_ID";

    // MediaPlayer command and action
    public static final String ACTION_PAUSE = "de.obvolor.radioapplication.ACTION_PAUSE";
    public static final String ACTION_STOP = "de.obvolor.radioapplication.ACTION_STOP";
    public static final String ACTION_PLAY = "de.obvolor.radioapplication.ACTION_PLAY";
    public static final String ACTION_MINUS_TEN = "de.obvolor.radioapplication.ACTION_MINUS_TEN";
    public static final String ACTION_PLUS_THIRTY = "de.obvolor.radioapplication.ACTION_PLUS_THIRTY";
    public static final String ACTION_CMD = "de.obvolor.radioapplication.ACTION_CMD";
    public static final String CMD_STOP = "de.obvolor.radioapplication.CMD_STOP";
    public static final String CMD_STOP_APP = "de.obvolor.radioapplication.CMD_STOP_APP";
    public static final String CMD_PLAY = "de.obvolor.radioapplication.CMD_PLAY";

    /**
     * Key for the media MIME type in the metadata broadcast.
     */
    public static final String MIME_TYPE = "de.obvolor.radioapplication.MIME_TYPE";
    public static final String CONNECTION_LOST = "de.obvolor.radioapplication.CONNECTION_LOST";
    public static final String SESSIONID_REQUEST = "de.obvolor.radioapplication.SESSIONID_REQUEST";
    public static final String VALIDATE_SESSIONID_REQUEST = "de.obvolor.radioapplication.VALIDATE_SESSIONID_REQUEST";
    public static final String SWAP_SESSIONID_IS_VALID = "de.obvolor.radioapplication.SWAP_SESSIONID_IS_VALID";
    public static final String SWAP_SESSIONID = "de.obvolor.radioapplication.SWAP_SESSIONID";

    public static final String VALIDATE_SWAP_REQUEST = "de.obvolor.radioapplication.VALIDATE_SWAP_REQUEST";
    public static final String VALIDATE_SESSIONID = "de.obvolor.radioapplication.VALIDATE_SESSIONID";
    public static final String VALIDATE_SWAP = "de.obvolor.radioapplication.VALIDATE_SWAP";
    public static final String CREATE_SESSIONID = "de.obvolor.radioapplication.CREATE_SESSIONID";
    public static final String SWAP_IS_VALID = "de.obvolor.radioapplication.SWAP_IS_VALID";
    public static final String SESSION_ID = "de.obvolor.radioapplication.SESSION_ID";
    /**
     * Action of the local broadcast that setMetadata sends to every registered receiver.
     */
    public static final String UPDATE_METADATA_ACTION = "de.obvolor.radioapplication.UPDATE_METADATA_ACTION";

    /**
     * Upper bound on the title length sent to analytics: a 50-character title is cut to 34
     * characters, while a 20-character one stays whole.
     */
    public static final int MAX_FIREBASE_LOG_LENGTH =  34;

    // CAST
    public static final String EXTRA_CONNECTED_CAST = "EXTRA_CONNECTED_CAST";

    /**
     * Extra keys of the splash screen path: the URL passed to initPlayerFromSplashScreen, and the
     * remote id of its content page, or null when there is none.
     */
    public static final String PAYLOAD_URL = "url";
    public static final String PAYLOAD_CONTENT_ID = "contentId";



}
