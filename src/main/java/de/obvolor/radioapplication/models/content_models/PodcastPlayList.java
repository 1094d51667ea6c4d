/*
 * Holds a podcast playlist: a list of media episodes, a list of action buttons, square and
 * rectangle images, a headline and an intro. Setters assign fields directly and getters return
 * them. Both lists are therefore shared with whoever passed them in, and they are null until set.
 */
package de.obvolor.radioapplication.models.content_models;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IButton;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.model_interfaces.IPodcastPlaylist;

import java.util.List;

public class PodcastPlayList extends Resource implements IPodcastPlaylist {

    /**
     * Episodes are IMedia, so each can be a Media carrying its own stream URLs and images.
     */
    private List<IMedia> mPodCastEpisodes;
    private List<IButton> mActionButtons;
    private IAsset mImageSquare;
    private IAsset mImageRectangel;
    private String mTextHeadline;
    private String mTextIntro;

    /**
     * The setter is named setmPodcastEpisodes while the field reads mPodCastEpisodes; both refer
     * to the same list that getPodcastEpisodes returns.
     */
    public void setmPodcastEpisodes(List<IMedia> mPodCastEpisodes) {
        this.mPodCastEpisodes = mPodCastEpisodes;
    }

    public void setmActionButtons(List<IButton> mActionButtons) {
        this.mActionButtons = mActionButtons;
    }

    public void setmTextHeadline(String mTextHeadline) {
        this.mTextHeadline = mTextHeadline;
    }

    /**
     * Stores into mImageRectangel, which getImageRectangle returns.
     */
    public void setmImageRectangle(IAsset mImageRectangel) {
        this.mImageRectangel = mImageRectangel;
    }

    public void setmImageSquare(IAsset mImageSquare) {
        this.mImageSquare = mImageSquare;
    }

    public void setmTextIntro(String mTextIntro) {
        this.mTextIntro = mTextIntro;
    }

    @Override
    public List<IMedia> getPodcastEpisodes() {
        return this.mPodCastEpisodes;
    }

    @Override
    public List<IButton> getActionButtons() {
        return this.mActionButtons;
    }

    @Override
    public IAsset getImageRectangle() {
        return this.mImageRectangel;
    }

    @Override
    public IAsset getImageSquare() {
        return this.mImageSquare;
    }

    @Override
    public String getTextHeadline() {
        return this.mTextHeadline;
    }

    @Override
    public String getTextIntro() {
        return this.mTextIntro;
    }
}
