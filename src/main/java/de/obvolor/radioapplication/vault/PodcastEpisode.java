/*
 * Holds a podcast episode entry and exposes it through IMedia. Text fields and the stream URL are
 * returned as stored. Images are wrapped once in an AssetWrapper and cached. The interface's
 * quality and size variants all fall back to the single stream URL and the square image.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IMedia;

@ContentType("mediaPodcastEpisode")
public class PodcastEpisode extends Resource implements IMedia {
@Field
    public String title;
    @Field
    public String textHeadline;
    @Field
    public String textIntro;
    @Field
    public String urlStream;
    @Field
    public Integer duration;

    @Field
    public String textPlayerIntro;
    @Field
    public String textPlayerHead;

    @Field
    public Asset imageSquare;
    /**
     * Cache for getImageSquare; once set it is not rebuilt, so a later change to imageSquare is
     * not seen.
     */
    private AssetWrapper imageSquareAsset;

    @Field
    public Asset imageRectangle;
    private AssetWrapper imageRectangleAsset;


    public String getUrlStream() {
        return urlStream;
    }

    /**
     * May be null, because setField stores the Integer exactly as given.
     */
    public Integer getDuration() {
        return duration;
    }

   @Override
   public String getTextPlayerIntro() {
            return this.textPlayerIntro;
        }

    @Override
    public String getTextPlayerHead() {
        return this.textPlayerHead;
    }

    @Override
    public IAsset getImageSquare() {
        if (this.imageSquareAsset == null) {
            // A missing asset still yields a wrapper, built from an empty string, so this getter
            // never returns null.
            this.imageSquareAsset = new AssetWrapper((this.imageSquare != null)? this.imageSquare.url(): "");
        }
        return this.imageSquareAsset;
    }

    @Override
    public IAsset getImageRectangle() {
        if (this.imageRectangleAsset == null) {
            this.imageRectangleAsset = new AssetWrapper((this.imageRectangle != null)? this.imageRectangle.url(): "");
        }
        return this.imageRectangleAsset;
    }

    @Override
    public String getTextHeadline() {
        return textHeadline;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String getRemoteId(){
        return remoteId();
    }

    /**
     * One stream URL serves all three quality levels.
     */
    @Override
    public String getUrlStreamLow() {
        return getUrlStream();
    }

    @Override
    public String getUrlStreamMedium() {
        return getUrlStream();
    }

    @Override
    public String getUrlStreamHigh() {
        return getUrlStream();
    }

    /**
     * All three image sizes return the same cached square wrapper.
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
    public String getTextIntro() {
        return textIntro;
    }

    @Override
    public String getContentType() {
        return "mediaPodcastEpisode";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMetaDataId() { return "de.obvolor.radioapplication.NO_METADATA_STREAM"; }
    /**
     * {@inheritDoc}
     */
    @Override
    public String getMimeType() { return "audio/mpeg"; }
}
