/*
 * The shared shape of anything placed in a slider: headline, intro, and a square and a rectangle
 * image.
 */
package de.obvolor.radioapplication.model_interfaces;

public interface ISliderElement extends IResource {
    String getTextHeadline();

    String getTextIntro();

    IAsset getImageSquare();

    IAsset getImageRectangle();
}
