/*
 * Holds a podcast playlist entry and exposes it through IPodcastPlaylist. Text fields are returned
 * as stored. Images, buttons and episodes are converted on first request into AssetWrapper objects
 * or interface-typed lists and then cached, so each of those getters returns the same object on
 * later calls.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IButton;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.model_interfaces.IPodcastPlaylist;

import java.util.ArrayList;
import java.util.List;

@ContentType("podcastPlaylist")
public class PodcastPlaylist extends Resource implements IPodcastPlaylist {
    @Field
    public String title;

    @Override
    public String getTitle() {
        return this.title;
    }

    @Field
    public String textHeadline;

    @Override
    public String getTextHeadline() {
        return this.textHeadline;
    }

    @Field
    public String textIntro;

    @Override
    public String getTextIntro() {
        return this.textIntro;
    }

    @Field
    public String textFooter;

    public String getTextFooter() {
        return this.textFooter;
    }

    @Field
    public Asset imageSquare;
    /**
     * Built by getImageSquare; a null imageSquare gives a wrapper around an empty string, never a
     * null result.
     */
    private AssetWrapper imageSquareAsset;

    @Override
    public IAsset getImageSquare() {
        if (this.imageSquareAsset == null) {
            this.imageSquareAsset = new AssetWrapper((this.imageSquare != null)? this.imageSquare.url(): "");
        }
        return this.imageSquareAsset;
    }

    @Field
    public Asset imageRectangle;
    private AssetWrapper imageRectangleAsset;

    @Override
    public IAsset getImageRectangle() {
        if (this.imageRectangleAsset == null) {
            this.imageRectangleAsset = new AssetWrapper((this.imageRectangle != null)? this.imageRectangle.url(): "");
        }
        return this.imageRectangleAsset;
    }

    @Field
    public List<Button> actionButtons;
    /**
     * Holds the actionButtons elements as IButton; createButtonList fills it on the first call to
     * getActionButtons.
     */
    private List<IButton> buttonList;

    @Override
    public List<IButton> getActionButtons() {
        if (this.buttonList == null) {
            createButtonList();
        }
        return this.buttonList;
    }

    private void createButtonList() {
        this.buttonList = new ArrayList<>();
        // A null actionButtons gives an empty list. The copy is cached, so later edits to
        // actionButtons are not seen.
        if (this.actionButtons != null) this.buttonList.addAll(this.actionButtons);
    }

    @Field
    public List<PodcastEpisode> podcastEpisodes;
    /**
     * Cached IMedia view of podcastEpisodes, built once by createMediaList.
     */
    private List<IMedia> mediaList;

    @Override
    public List<IMedia> getPodcastEpisodes() {
        if (this.mediaList == null) {
            createMediaList();
        }
        return this.mediaList;
    }

    private void createMediaList() {
        this.mediaList = new ArrayList<>();
        // Each element is a PodcastEpisode, which implements IMedia, so the cast holds, and a null
        // element is added as null. The copy is not refreshed when podcastEpisodes changes.
        for (Resource item : this.podcastEpisodes) {
            this.mediaList.add((IMedia) item);
        }
    }

    @Override
    public String getRemoteId() {
        return remoteId();
    }

    @Override
    public String getContentType() {
        // Must equal the @ContentType value and the id that the model helper's fromCursor sets.
        return "podcastPlaylist";
    }
}
