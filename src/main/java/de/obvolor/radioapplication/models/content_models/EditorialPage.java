/*
 * Wraps one editorial together with an icon and a headline at page level. Setters store values as
 * given, and getters return them, null until set.
 */
package de.obvolor.radioapplication.models.content_models;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IEditorial;
import de.obvolor.radioapplication.model_interfaces.IEditorialPage;

public class EditorialPage extends Resource implements IEditorialPage {

    private IEditorial mEditorial;

    /**
     * Stores the reference itself, so the page and any other holder share the same editorial
     * object.
     */
    public void setmEditorial(IEditorial mEditorial) {
        this.mEditorial = mEditorial;
    }

    public void setmIcon(IAsset mIcon) {
        this.mIcon = mIcon;
    }

    public void setmTextHeadline(String mTextHeadline) {
        this.mTextHeadline = mTextHeadline;
    }

    private IAsset mIcon;
    private String mTextHeadline;

    @Override
    public IEditorial getEditorial() {
        return this.mEditorial;
    }

    @Override
    public IAsset getIcon() {
        return this.mIcon;
    }

    @Override
    public String getTextHeadline() {
        return this.mTextHeadline;
    }
}
