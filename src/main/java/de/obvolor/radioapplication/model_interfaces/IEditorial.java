/*
 * A slider element carrying editorial text (headline, intro, copy), two image shapes, a tint and
 * action buttons.
 */
package de.obvolor.radioapplication.model_interfaces;

import java.util.List;

public interface IEditorial extends ISliderElement {
    String getColorTint();

    IAsset getImageSquare();

    IAsset getImageRectangle();

    String getTextHeadline();

    String getTextIntro();

    String getTextCopy();

    List<IButton> getActionButtons();
}
