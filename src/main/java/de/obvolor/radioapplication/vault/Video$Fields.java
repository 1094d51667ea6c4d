package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

// Generated code from Contentful. Do not modify this class directly!
@SuppressWarnings("unused")
public final class Video$Fields extends BaseFields {


    /**
     * Field name for title.
     */
    public static final String TITLE = "title";

    /**
     * Field name for textHeadline.
     */
    public static final String TEXT_HEADLINE = "textHeadline";

    /**
     * Field name for textIntro.
     */
    public static final String TEXT_INTRO = "textIntro";

    /**
     * Field name for textPlayerIntro.
     */
    public static final String TEXT_PLAYER_INTRO = "textPlayerIntro";

    /**
     * Field name for textPlayerHead.
     */
    public static final String TEXT_PLAYER_HEAD = "textPlayerHead";

    /**
     * Field name for imageSquare.
     */
    public static final String IMAGE_SQUARE = "imageSquare";

    /**
     * Field name for imageRectangle.
     */
    public static final String IMAGE_RECTANGLE = "imageRectangle";

    /**
     * Field name for urlVideo.
     */
    public static final String URL_VIDEO = "urlVideo";

    /**
     * Field name for duration.
     */
    public static final String DURATION = "duration";

}
