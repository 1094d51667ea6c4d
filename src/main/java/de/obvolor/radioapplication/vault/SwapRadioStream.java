/*
 * Holds one SwapRadioStream entry and exposes it through IMedia. The model helper fills the public
 * @Field members, and the getters return them as stored. The exceptions are the image getters,
 * which build an AssetWrapper from an asset URL on first call and cache it, and getMetaDataId,
 * which returns a constant because this type has no metadata field. All three sized images are the
 * square image wrapper.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IMedia;

@ContentType("mediaSwapRadioStream")
public class SwapRadioStream extends Resource implements IMedia {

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
    public String urlStreamLow;

    @Field
    public String urlStreamMedium;

    @Field
    public String urlStreamHigh;

    @Field
    public Asset imageSquare;

    @Field
    public Asset imageRectangle;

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

    public String getTextPlayerIntro(){
        return textPlayerIntro;
    }

    public String getTextPlayerHead(){
        return textPlayerHead;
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

    /**
     * Returns the same fixed string for every instance; nothing in this class reads or stores a
     * metadata id.
     */
    @Override
    public String getMetaDataId() {
        return "IS_METADATA_STREAM";
    }

    /**
     * Creates the wrapper once, passing "" when imageSquare is null, so the result is never null;
     * assigning imageSquare after the first call changes nothing. The three sized image getters
     * below all return this instance.
     */
    public de.obvolor.radioapplication.model_interfaces.IAsset getImageSquare(){
        if(imageSquareAsset==null){
            String urlParam = imageSquare!=null ? imageSquare.url() : "";
            imageSquareAsset = new AssetWrapper(urlParam);
        }
        return imageSquareAsset;
    }

    public de.obvolor.radioapplication.model_interfaces.IAsset getImageRectangle(){
        if(imageRectangleAsset==null){
            String urlParam = imageRectangle!=null ? imageRectangle.url() : "";
            imageRectangleAsset = new AssetWrapper(urlParam);
        }
        return imageRectangleAsset;
    }

    public String getRemoteId() {
        return remoteId();
    }

    @Override
    public de.obvolor.radioapplication.model_interfaces.IAsset getSmallImage() {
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
    public String getContentType() {
        return "mediaSwapRadioStream";
    }

    /**
     * Fixed value, the same whichever stream URL is used.
     */
    @Override
    public String getMimeType() {
        return "audio/mpeg";
    }
}
