/*
 * A slider element grouping podcast episodes as IMedia items, with images, headline, intro and
 * action buttons.
 */
package de.obvolor.radioapplication.model_interfaces;

import java.util.List;

public interface IPodcastPlaylist extends ISliderElement {
    IAsset getImageSquare();

    IAsset getImageRectangle();

    String getTextHeadline();

    String getTextIntro();

    List<IButton> getActionButtons();

    List<IMedia> getPodcastEpisodes();
}
