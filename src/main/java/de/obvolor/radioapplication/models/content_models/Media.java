/*
 * Describes one playable media item: three stream URLs of different quality, a metadata id, a MIME
 * type, five image assets, and headline, intro and player texts. Every setter stores its argument
 * unchanged, and every getter returns that field, null until set. No choice between streams is
 * made here. A consumer that wants a particular quality must read the three stream getters itself
 * and fall back when one is null.
 */
package de.obvolor.radioapplication.models.content_models;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IMedia;

public class Media extends Resource implements IMedia{

   private String mTextHeadline;
   /**
    * The low, medium and high stream URLs are independent strings; nothing checks that they are
    * set together or that they are valid URLs.
    */
   private String mUrlStreamLow;
   private String mUrlStreamMedium;
   private String mUrlStreamHigh;
   private String mMetadataId;
   /**
    * These three fields hold IAsset objects, and the getters that return them are getSmallImage,
    * getMediumImage and getLargeImage.
    */
   private IAsset mSmallImageUrl;
   private IAsset mMediumImageUrl;
   private IAsset mLargeImageUrl;
   private String mMimeType;
   /**
    * The interface getter for this field is getImageRectangle, and for the next one it is
    * getImageSquare.
    */
   private IAsset mImageRectangelUrl;
   private IAsset mImageSquareUrl;
   private String mTextIntro;
   private String mTextPlayerHead;
   private String mTextPlayerIntro;

    public void setmTextHeadline(String mTextHeadline) {
        this.mTextHeadline = mTextHeadline;
    }

    public void setmUrlStreamLow(String mUrlStreamLow) {
        this.mUrlStreamLow = mUrlStreamLow;
    }

    public void setmUrlStreamMedium(String mUrlStreamMedium) {
        this.mUrlStreamMedium = mUrlStreamMedium;
    }

    public void setmUrlStreamHigh(String mUrlStreamHigh) {
        this.mUrlStreamHigh = mUrlStreamHigh;
    }

    public void setmMetadataId(String mMetadataId) {
        this.mMetadataId = mMetadataId;
    }

    public void setmSmallImageUrl(IAsset mSmallImageUrl) {
        this.mSmallImageUrl = mSmallImageUrl;
    }

    public void setmMediumImageUrl(IAsset mMediumImageUrl) {
        this.mMediumImageUrl = mMediumImageUrl;
    }

    public void setmLargeImageUrl(IAsset mLargeImageUrl) {
        this.mLargeImageUrl = mLargeImageUrl;
    }

    /**
     * The MIME type is stored as given; nothing here ties it to any of the stream URLs.
     */
    public void setmMimeType(String mMimeType) {
        this.mMimeType = mMimeType;
    }

    public void setmImageRectangelUrl(IAsset mImageRectangelUrl) {
        this.mImageRectangelUrl = mImageRectangelUrl;
    }

    public void setmImageSquareUrl(IAsset mImageSquareUrl) {
        this.mImageSquareUrl = mImageSquareUrl;
    }

    public void setmTextIntro(String mTextIntro) {
        this.mTextIntro = mTextIntro;
    }

    public void setmTextPlayerHead(String mTextPlayerHead) {
        this.mTextPlayerHead = mTextPlayerHead;
    }

    public void setmTextPlayerIntro(String mTextPlayerIntro) {
        this.mTextPlayerIntro = mTextPlayerIntro;
    }

    @Override
    public String getTextHeadline() {
        return this.mTextHeadline;
    }

    @Override
    public String getUrlStreamLow() {
        return this.mUrlStreamLow;
    }

    @Override
    public String getUrlStreamMedium() {
        return this.mUrlStreamMedium;
    }

    @Override
    public String getUrlStreamHigh() {
        return this.mUrlStreamHigh;
    }

    @Override
    public String getMetaDataId() {
        return this.mMetadataId;
    }

    @Override
    public IAsset getSmallImage() {
        return this.mSmallImageUrl;
    }

    @Override
    public IAsset getMediumImage() {
        return this.mMediumImageUrl;
    }

    @Override
    public IAsset getLargeImage() {
        return this.mLargeImageUrl;
    }

    @Override
    public String getMimeType() {
        return this.mMimeType;
    }

    @Override
    public IAsset getImageRectangle() {
        return this.mImageRectangelUrl;
    }

    @Override
    public IAsset getImageSquare() {
        return this.mImageSquareUrl;
    }

    @Override
    public String getTextIntro() {
        return this.mTextIntro;
    }

    @Override
    public String getTextPlayerHead() {
        return this.mTextPlayerHead;
    }

    @Override
    public String getTextPlayerIntro() {
        return this.mTextPlayerIntro;
    }
}
