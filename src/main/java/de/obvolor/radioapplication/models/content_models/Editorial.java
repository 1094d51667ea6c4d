/*
 * Holds the text, images, color tint and action buttons of an editorial item as a mutable bean.
 * Each setter stores its argument unchanged, and the matching interface getter returns it. Fields
 * start null and stay null until their setter runs. No setter checks its argument, so callers must
 * handle null from any getter. Content type, title and remote id come from Resource.
 */
package de.obvolor.radioapplication.models.content_models;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IButton;
import de.obvolor.radioapplication.model_interfaces.IEditorial;

import java.util.List;

public class Editorial extends Resource implements IEditorial {

    private String mTextCopy;
    /**
     * The list reference is kept as passed, not copied, so later changes by its owner show up
     * through getActionButtons.
     */
    private List<IButton> mActionButtons;
    private IAsset mImageRectangle;
    private IAsset mImageSquare;
    private String mTextIntro;
    /**
     * Kept as a plain string; nothing here parses or validates it as a color.
     */
    private String mColorTint;
    private String mTextHeadline;

    public void setmTextCopy(String mTextCopy) {
        this.mTextCopy = mTextCopy;
    }

    public void setmActionButtons(List<IButton> mActionButtons) {
        this.mActionButtons = mActionButtons;
    }

    public void setmImageRectangle(IAsset mImageRectangle) {
        this.mImageRectangle = mImageRectangle;
    }

    public void setmImageSquare(IAsset mImageSquare) {
        this.mImageSquare = mImageSquare;
    }

    public void setmTextIntro(String mTextIntro) {
        this.mTextIntro = mTextIntro;
    }

    public void setmColorTint(String mColorTint) {
        this.mColorTint = mColorTint;
    }

    public void setmTextHeadline(String mTextHeadline) {
        this.mTextHeadline = mTextHeadline;
    }

    @Override
    public String getTextCopy() {
        return this.mTextCopy;
    }

    @Override
    public List<IButton> getActionButtons() {
        return this.mActionButtons;
    }

    @Override
    public IAsset getImageRectangle() {
        return this.mImageRectangle;
    }

    @Override
    public IAsset getImageSquare() {
        return this.mImageSquare;
    }

    @Override
    public String getTextIntro() {
        return this.mTextIntro;
    }

    @Override
    public String getColorTint() {
        return this.mColorTint;
    }

    @Override
    public String getTextHeadline() {
        return this.mTextHeadline;
    }
}
