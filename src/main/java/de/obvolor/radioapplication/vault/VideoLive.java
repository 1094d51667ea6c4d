/*
 * Holds one live video entry from Contentful and exposes it through IMedia. Every stream quality
 * returns the live URL, and every image size returns the square image. Image assets are wrapped
 * lazily and cached. Beyond the shared media fields it carries a chat URL and a start time, which
 * are both kept as plain strings.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IMedia;

@ContentType("mediaVideoLive")
public class VideoLive extends Resource implements IMedia {
    @Field
    public String title;
    @Field
    public String textHeadline;
    @Field
    public String textIntro;
    @Field
    public String textPlayerIntro;
    @Field
    public String textPlayerHead;
    @Field
    public Asset imageSquare;
    @Field
    public Asset imageRectangle;
    @Field
    public String urlVideoLive;
    @Field
    public Integer duration;
    @Field
    public String urlChat;
    /**
     * Kept as raw text exactly as stored; it is never parsed into a time value here.
     */
    @Field
    public String startTime;


    /**
     * These caches stay null until the matching image getter first runs.
     */
    private AssetWrapper imageSquareAsset;
    private AssetWrapper imageRectangleAsset;

    @Override
    public String getTextHeadline() {
        return textHeadline;
    }

    /**
     * Low, medium and high all return urlVideoLive, so the quality choice has no effect on the
     * stream played.
     */
    @Override
    public String getUrlStreamLow() {
        return getUrlVideoLive();
    }

    @Override
    public String getUrlStreamMedium() {
        return getUrlVideoLive();
    }

    @Override
    public String getUrlStreamHigh() {
        return getUrlVideoLive();
    }

    /**
     * Small, medium and large all use the square image.
     */
    @Override
    public IAsset getSmallImage() {
        return getImageSquare();
    }

    @Override
    public IAsset getMediumImage() {
        return getImageSquare();
    }

    @Override
    public IAsset getLargeImage() {
        return getImageSquare();
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getRemoteId() {
        return remoteId();
    }

    @Override
    public String getTextIntro() {
        return textIntro;
    }

    @Override
    public String getTextPlayerIntro() {
        return textPlayerIntro;
    }

    @Override
    public String getTextPlayerHead() {
        return textPlayerHead;
    }

    @Override
    public IAsset getImageSquare() {

        // The wrapper is created once, so the URL is fixed at the first call. A missing asset
        // gives a wrapper with an empty URL rather than null.
        if (imageSquareAsset == null) {
            imageSquareAsset = new AssetWrapper(imageSquare != null ? imageSquare.url() : "");
        }

        return imageSquareAsset;
    }

    @Override
    public IAsset getImageRectangle() {

        if (imageRectangleAsset == null) {
            imageRectangleAsset = new AssetWrapper(imageRectangle != null ? imageRectangle.url() : "");
        }

        return imageRectangleAsset;
    }

    public String getUrlVideoLive() {
        return urlVideoLive;
    }

    public Integer getDuration() {
        return duration;
    }

    /**
     * Returned as stored; this class does not check it.
     */
    public String getUrlChat() {
        return urlChat;
    }

    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getContentType() {
        return "mediaVideoLive";
    }

    @Override
    public String getMetaDataId() {
        // Returns the same fixed metadata id as Video.
        return "de.obvolor.radioapplication.NO_METADATA_STREAM";
    }

    @Override
    public String getMimeType() {
        // application/x-mpegURL is the HLS playlist MIME type, unlike the mp4 type that Video
        // returns.
        return "application/x-mpegURL";
    }
}
