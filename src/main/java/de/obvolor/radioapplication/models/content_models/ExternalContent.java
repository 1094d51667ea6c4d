/*
 * Describes content reached through an action link, with headline, intro, color tint and square
 * and rectangle images. Each setter stores its argument unchanged, and each overridden getter
 * returns that field, giving null for anything never set. No field is derived from another.
 * Resource supplies content type, title and remote id.
 */
package de.obvolor.radioapplication.models.content_models;

import de.obvolor.radioapplication.model_interfaces.IActionLink;
import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IExternalContent;

public class ExternalContent extends Resource implements IExternalContent{

    private String mColorTint;
    private IAsset mImageSquare;
    private String mTextHeadline;
    private IAsset mImageRectangle;
    private String mTextIntro;
    /**
     * Unlike Editorial, which carries a list of buttons, this class carries a single IActionLink.
     */
    private IActionLink mLink;

    public void setmColorTint(String mColorTint) {
        this.mColorTint = mColorTint;
    }

    public void setmImageSquare(IAsset mImageSquare) {
        this.mImageSquare = mImageSquare;
    }

    public void setmTextHeadline(String mTextHeadline) {
        this.mTextHeadline = mTextHeadline;
    }

    public void setmImageRectangle(IAsset mImageRectangle) {
        this.mImageRectangle = mImageRectangle;
    }

    public void setmTextIntro(String mTextIntro) {
        this.mTextIntro = mTextIntro;
    }

    public void setmLink(IActionLink mLink) {
        this.mLink = mLink;
    }

    @Override
    public String getColorTint() {
        return this.mColorTint;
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
    public IAsset getImageRectangle() {
        return this.mImageRectangle;
    }

    @Override
    public String getTextIntro() {
        return this.mTextIntro;
    }

    @Override
    public IActionLink getLink() {
        return this.mLink;
    }
}
