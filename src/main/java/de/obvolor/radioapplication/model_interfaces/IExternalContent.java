/*
 * A slider element leading outside through one IActionLink, with a tint, images and text.
 */
package de.obvolor.radioapplication.model_interfaces;

public interface IExternalContent extends ISliderElement {
    String getColorTint();

    IAsset getImageSquare();

    IAsset getImageRectangle();

    String getTextHeadline();

    String getTextIntro();

    IActionLink getLink();
}
