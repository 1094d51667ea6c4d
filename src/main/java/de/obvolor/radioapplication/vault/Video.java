/*
 * Holds one Contentful video entry, filled by its model helper, and presents it through IMedia.
 * Every stream quality returns the same video URL, and every image size returns the square image.
 * Images are wrapped in AssetWrapper on first access and cached after that.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IMedia;

@ContentType("mediaVideo")
public class Video extends Resource implements IMedia {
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
    public String urlVideo;
    /**
     * Boxed, so setField can store null here.
     */
    @Field
    public Integer duration;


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
     * Low, medium and high all return the single video URL, so each quality choice plays the same
     * stream.
     */
    @Override
    public String getUrlStreamLow() {
        return getUrlVideo();
    }

    @Override
    public String getUrlStreamMedium() {
        return getUrlVideo();
    }

    @Override
    public String getUrlStreamHigh() {
        return getUrlVideo();
    }

    /**
     * Small, medium and large all use the square image; the rectangle image is reachable only
     * through getImageRectangle.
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

        // The wrapper is built once, so the URL is captured on the first call and a later change
        // to imageSquare is not reflected. A missing asset gives a wrapper with an empty URL
        // rather than null.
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


    public String getUrlVideo() {
        return urlVideo;
    }

    public Integer getDuration() {
        return duration;
    }

    @Override
    public String getContentType() {
        return "mediaVideo";
    }

    @Override
    public String getMetaDataId() {
        // A fixed id, the same one VideoLive returns.
        return "de.obvolor.radioapplication.NO_METADATA_STREAM";
    }

    @Override
    public String getMimeType() {
        // A fixed MIME type, returned whatever the video URL actually points to.
        return "video/mp4";
    }
}
