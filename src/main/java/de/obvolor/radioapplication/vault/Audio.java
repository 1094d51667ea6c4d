/*
 * Models a mediaAudio entry and adapts it to IMedia. Vault fills the public fields through the
 * model helper, and the getters map them onto the interface: the low, medium and high stream URLs
 * all return urlAudio, and the small, medium and large images all return the square image. Asset
 * fields are exposed as IAsset through AssetWrapper objects that are created on first request and
 * then cached.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IMedia;

@ContentType("mediaAudio")
public class Audio extends Resource implements IMedia {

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

    /**
     * Cache for getImageSquare; once it is set, later changes to imageSquare do not change what
     * the getter returns.
     */
    private AssetWrapper imageSquareAsset;

    @Field
    public Asset imageRectangle;

    private AssetWrapper imageRectangleAsset;

    @Field
    public String urlAudio;

    /**
     * Boxed Integer, so it holds null when setField is given null data.
     */
    @Field
    public Integer duration;

    @Override
    public String getTextHeadline() {
        return textHeadline;
    }

    @Override
    public String getUrlStreamLow() {
        return getUrlAudio();
    }

    @Override
    public String getUrlStreamMedium() {
        return getUrlAudio();
    }

    @Override
    public String getUrlStreamHigh() {
        return getUrlAudio();
    }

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
        // On the first call this wraps the asset URL, or an empty string when no asset is linked,
        // so the returned IAsset is never null.
        if(imageSquareAsset == null) {
            imageSquareAsset = new AssetWrapper((imageSquare != null) ? imageSquare.url() : "");
        }
        return imageSquareAsset;
    }

    @Override
    public IAsset getImageRectangle() {
        if(imageRectangleAsset == null) {
            // Same lazy caching as the square image, but no other getter here returns the
            // rectangle.
            imageRectangleAsset = new AssetWrapper((imageRectangle != null) ? imageRectangle.url() : "");
        }
        return imageRectangleAsset;
    }

    public String getUrlAudio() {
        return urlAudio;
    }

    public Integer getDuration() {
        return duration;
    }

    @Override
    public String getContentType() {
        // Fixed value, equal to the content type the model helper passes to setContentType.
        return "mediaAudio";
    }

    @Override
    public String getMetaDataId() {
        return "de.obvolor.radioapplication.NO_METADATA_STREAM";
    }

    @Override
    public String getMimeType() {
        return "audio/mpeg";
    }
}
