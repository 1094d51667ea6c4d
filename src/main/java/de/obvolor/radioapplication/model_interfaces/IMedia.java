/*
 * A playable slider element: three image sizes, high, medium and low stream URLs, a MIME type,
 * player texts and a metadata id.
 */
package de.obvolor.radioapplication.model_interfaces;

public interface IMedia extends ISliderElement {
    IAsset getSmallImage();

    IAsset getMediumImage();

    IAsset getLargeImage();

    String getUrlStreamHigh();

    String getUrlStreamMedium();

    String getUrlStreamLow();

    String getMimeType();

    String getTextHeadline();

    String getTextPlayerHead();

    String getTextPlayerIntro();

    String getMetaDataId();
}
