/*
 * Exposes an editorialPage entry through IEditorialPage, with public fields filled by the helper's
 * fromCursor and setField. getIcon wraps the icon URL in a cached AssetWrapper, while the other
 * getters return fields as stored.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IEditorialPage;

@SuppressWarnings("unused")
@ContentType("editorialPage")
public class EditorialPage extends Resource implements IEditorialPage {

    @Field
    public String title;

    @Field
    public String textHeadline;

    @Field
    public Asset icon;
    /**
     * Cache for getIcon; once it is set, later changes to icon are not reflected.
     */
    private AssetWrapper iconAsset;

    @Field
    public Boolean highlightOnUpdate;

    @Field
    public String textEmptyHeadline;

    @Field
    public String textEmptyIntro;

    @Field
    public Asset imageSquare;

    @Field
    public Editorial editorial;


    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getRemoteId() {
        return remoteId();
    }

    @Override
    public String getTextHeadline() {
        return textHeadline;
    }

    @Override
    public IAsset getIcon() {
        // With no linked icon the wrapper is built from an empty string, so getIcon does not
        // return null.
        if (iconAsset == null) iconAsset = new AssetWrapper(icon != null ? icon.url() : "");
        return iconAsset;
    }

    public Boolean getHighlightOnUpdate() {
        return highlightOnUpdate;
    }

    public String getTextEmptyHeadline() {
        return textEmptyHeadline;
    }

    public String getTextEmptyIntro() {
        return textEmptyIntro;
    }

    /**
     * Returns the raw Asset, which may be null, unlike the wrapped icon.
     */
    public Asset getImageSquare() {
        return imageSquare;
    }

    @Override
    public Editorial getEditorial() {
        return editorial;
    }

    @Override
    public String getContentType() {
        return "editorialPage";
    }
}
