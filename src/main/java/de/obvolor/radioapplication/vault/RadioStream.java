/*
 * Holds one radio stream entry and exposes it through IMedia. The model helper fills the public
 * @Field members, either from a table row or field by field. Getters return those members
 * unchanged, except the image getters, which wrap an asset's URL in an AssetWrapper built on first
 * call and then cached. All three sized image accessors return that same square image wrapper.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IMedia;

@ContentType("mediaRadioStream")
public class RadioStream extends Resource implements IMedia {

    @Field
    public String title;

    @Field
    public String textHeadline;

    @Field
    public String textIntro;

    @Field
    public String textPlayerHead;

    @Field
    public String textPlayerIntro;

    @Field
    public String urlStreamLow;

    @Field
    public String urlStreamMedium;

    @Field
    public String urlStreamHigh;

    @Field
    public String metaDataId;

    @Field
    public Boolean embeddedMetadata;

    @Field
    public Asset imageSquare;

    @Field
    public Asset imageRectangle;

    /**
     * Caches for the image getters, null until the first call.
     */
    private AssetWrapper imageRectangleAsset;
    private AssetWrapper imageSquareAsset;

    @Override
    public String getTitle() {
        return title;
    }

    public String getTextHeadline(){
        return textHeadline;
    }

    public String getTextIntro(){
        return textIntro;
    }

    @Override
    public String getTextPlayerHead() {
        return textPlayerHead;
    }

    public String getTextPlayerIntro() {
        return textPlayerIntro;
    }

    public String getRemoteId() {
        return remoteId();
    }

    @Override
    public String getUrlStreamLow(){
        return urlStreamLow;
    }

    @Override
    public String getUrlStreamMedium() {
        return urlStreamMedium;
    }

    @Override
    public String getUrlStreamHigh() {
        return urlStreamHigh;
    }

    @Override
    public String getMetaDataId(){
        return metaDataId;
    }

    @Override
    public String getContentType() {
        return "mediaRadioStream";
    }

    /**
     * Small, medium and large all delegate to getImageSquare, so they return one shared wrapper
     * and imageRectangle is never used for them.
     */
    @Override
    public de.obvolor.radioapplication.model_interfaces.IAsset getSmallImage() {
        return getImageSquare();
    }

    @Override
    public de.obvolor.radioapplication.model_interfaces.IAsset getMediumImage() {
        return getImageSquare();
    }

    @Override
    public de.obvolor.radioapplication.model_interfaces.IAsset getLargeImage() {
        return getImageSquare();
    }

    public Boolean getEmbeddedMetadata(){
        return embeddedMetadata;
    }

    /**
     * Builds the wrapper once; if imageSquare is null the URL passed is "", so the result is never
     * null. Because the wrapper is cached, assigning imageSquare after the first call does not
     * change what this returns.
     */
    @Override
    public de.obvolor.radioapplication.model_interfaces.IAsset getImageSquare(){
        if(imageSquareAsset ==null){
            String urlParam = imageSquare!=null ? imageSquare.url() : "";
            imageSquareAsset = new AssetWrapper(urlParam);
        }
        return imageSquareAsset;
    }

    @Override
    public de.obvolor.radioapplication.model_interfaces.IAsset getImageRectangle(){
        if(imageRectangleAsset ==null){
            String urlParam = imageRectangle!=null ? imageRectangle.url() : "";
            imageRectangleAsset = new AssetWrapper(urlParam);
        }
        return imageRectangleAsset;
    }

    /**
     * Fixed value, the same whichever of the three stream URLs is used.
     */
    @Override
    public String getMimeType() {
        return "audio/mpeg";
    }
}
