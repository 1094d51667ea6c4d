/*
 * Exposes an editorial entry through IEditorial, with public fields filled by the helper's
 * fromCursor and setField. The image getters wrap each linked asset's URL in an AssetWrapper, and
 * the button getter copies actionButtons into an IButton list. Each result is built on the first
 * call and cached in a private field.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IButton;
import de.obvolor.radioapplication.model_interfaces.IEditorial;

import java.util.ArrayList;
import java.util.List;

@ContentType("editorial")
public class Editorial extends Resource implements IEditorial {

    @Field
    public String title;

    @Field
    public String textHeadline;

    @Field
    public String textIntro;

    @Field
    public String textCopy;

    @Field
    public String colorTint;

    @Field
    public Asset imageSquare;
    /**
     * Cache for getImageSquare; null until the first call.
     */
    private AssetWrapper imageSquareAsset;

    @Field
    public Asset imageRectangle;
    private AssetWrapper imageRectangleAsset;

    @Field
    public Boolean isSponsored;

    @Field
    public Boolean promote;

    @Field
    public List<Button> actionButtons;

    private List<IButton> buttonList;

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
    public String getTextCopy() {
        return textCopy;
    }

    @Override
    public String getColorTint() {
        return colorTint;
    }

    @Override
    public IAsset getImageSquare() {
        // A missing asset still yields a wrapper, built from an empty string, so callers never get
        // null. Later changes to imageSquare do not replace a wrapper that is already built.
        if (imageSquareAsset == null)
            imageSquareAsset = new AssetWrapper((imageSquare != null) ? imageSquare.url() : "");
        return imageSquareAsset;
    }

    @Override
    public IAsset getImageRectangle() {
        // Follows the same caching and missing-asset rule as getImageSquare.
        if (imageRectangleAsset == null)
            imageRectangleAsset = new AssetWrapper((imageRectangle != null) ? imageRectangle.url() : "");
        return imageRectangleAsset;
    }

    public Boolean getSponsored() {
        return isSponsored;
    }

    public Boolean getPromote() {
        return promote;
    }

    @Override
    public List<IButton> getActionButtons() {
        // The list is copied from actionButtons once and then cached. A null actionButtons gives
        // an empty list.
        if (buttonList == null) createButtonList();
        return buttonList;
    }

    private void createButtonList() {
        buttonList = new ArrayList<>();
        // addAll accepts a List<Button> here because Button is an IButton. The Button objects
        // themselves are shared, not copied.
        if (actionButtons != null) buttonList.addAll(actionButtons);
    }

    @Override
    public String getRemoteId() {
        return remoteId();
    }

    @Override
    public String getContentType() {
        // Matches the @ContentType value and the content type that the helper's fromCursor sets.
        return "editorial";
    }
}
