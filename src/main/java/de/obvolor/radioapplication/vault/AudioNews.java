/*
 * Models a mediaAudioNews entry and presents it as IMedia. Vault sets the public fields through
 * the model helper, and the getters map them to the interface: every stream quality returns
 * urlAudioNews, and every image size returns the square image. The two asset links are wrapped in
 * AssetWrapper objects on first access and cached in private fields, which are not part of the
 * stored fields.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IMedia;

@ContentType("mediaAudioNews")
public class AudioNews extends Resource implements IMedia {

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
     * Holds the wrapper built by getImageSquare; after the first call, assigning imageSquare again
     * does not change the result.
     */
    private AssetWrapper imageSquareAsset;

    @Field
    public Asset imageRectangle;

    private AssetWrapper imageRectangleAsset;

    @Field
    public String urlAudioNews;

    /**
     * Boxed Integer, so it can be null when setField receives null.
     */
    @Field
    public Integer duration;

    @Override
    public String getTextHeadline() {
        return textHeadline;
    }

    @Override
    public String getUrlStreamLow() {
        return getUrlAudioNews();
    }

    @Override
    public String getUrlStreamMedium() {
        return getUrlAudioNews();
    }

    @Override
    public String getUrlStreamHigh() {
        return getUrlAudioNews();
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
        // Built once from the asset URL, or from an empty string when imageSquare is null, so
        // callers always get a non-null IAsset.
        if(imageSquareAsset == null) {
            imageSquareAsset = new AssetWrapper((imageSquare != null) ? imageSquare.url() : "");
        }
        return imageSquareAsset;
    }

    @Override
    public IAsset getImageRectangle() {
        if(imageRectangleAsset == null) {
            // Same lazy caching as the square image; the rectangle is returned only here.
            imageRectangleAsset = new AssetWrapper((imageRectangle != null) ? imageRectangle.url() : "");
        }
        return imageRectangleAsset;
    }

    public String getUrlAudioNews() {
        return urlAudioNews;
    }

    public Integer getDuration() {
        return duration;
    }

    @Override
    public String getContentType() {
        // Matches the content type string the model helper sets on each instance it builds.
        return "mediaAudioNews";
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
