/*
 * Holds a button's action link, color tint and text label: the setters store each value and the
 * IButton getters return it unchanged, with null for any value whose setter never ran.
 */
package de.obvolor.radioapplication.models.content_models;

import de.obvolor.radioapplication.model_interfaces.IActionLink;
import de.obvolor.radioapplication.model_interfaces.IButton;

public class ActionButton extends Resource implements IButton {

    private IActionLink mActionLink;
    private String mColorTint;
    private String mTextLabel;


    public void setmActionLink(IActionLink mActionLink) {
        this.mActionLink = mActionLink;
    }


    public void setmColorTint(String mColorTint) {
        this.mColorTint = mColorTint;
    }


    public void setmTextLabel(String mTextLabel) {
        this.mTextLabel = mTextLabel;
    }


    @Override
    public String getColorTint() {
        return this.mColorTint;
    }

    @Override
    public String getTextLabel() { return this.mTextLabel; }

    @Override
    public IActionLink getAction() { return this.mActionLink; }
}
