/*
 * Content model for externalContent entries, exposed through IExternalContent: the Vault helper
 * fills the public @Field members and the getters read them back. The two image getters wrap the
 * raw assets in AssetWrapper objects that are built on the first call and then cached, so a later
 * change to imageSquare or imageRectangle is not seen through a wrapper that already exists.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IExternalContent;

@ContentType("externalContent")
public class ExternalContent extends Resource implements IExternalContent {
    @Field
    public String title;

    @Field
    public String textHeadline;

    @Field
    public String textIntro;

    @Field
    public String colorTint;


    /**
     * Cache for getImageSquare; it stays null until that getter first runs.
     */
    private AssetWrapper imageSquareAsset;
    @Field
    public Asset imageSquare;

    private AssetWrapper imageRectangleAsset;
    @Field
    public Asset imageRectangle;


    @Field
    public ActionLink link;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getTextHeadline() {
        return textHeadline;
    }

    @Override
    public String getTextIntro() {
        return textIntro;
    }

    @Override
    public String getColorTint() {
        return colorTint;
    }

    @Override
    public IAsset getImageSquare() {
        if (imageSquareAsset == null) {
            // A null asset still gives a wrapper, built from "" instead of a URL, so this getter
            // never returns null.
            imageSquareAsset = new AssetWrapper(imageSquare == null ? "" : imageSquare.url());
        }
        return imageSquareAsset;
    }

    @Override
    public IAsset getImageRectangle() {
        if (imageRectangleAsset == null) {
            imageRectangleAsset = new AssetWrapper(imageRectangle == null ? "" : imageRectangle.url());
        }
        return imageRectangleAsset;
    }

    @Override
    public ActionLink getLink() {
        return link;
    }

    @Override
    public String getRemoteId() {
        return this.remoteId();
    }

    @Override
    public String getContentType() {
        // Fixed to the same id as the @ContentType annotation and the helper's setContentType
        // call.
        return "externalContent";
    }

}
