/*
 * Minimal page bean holding only an icon and a headline, beside the inherited Resource fields. It
 * implements IPage directly, so it can stand wherever a plain page is expected, such as in Menu.
 */
package de.obvolor.radioapplication.models.content_models;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IPage;

public class HistoryPage extends Resource implements IPage {

    private IAsset mIcon;
    private String mTextHeadline;

    public void setmTextHeadline(String mTextHeadline) {
        this.mTextHeadline = mTextHeadline;
    }

    public void setmIcon(IAsset mIcon) {
        this.mIcon = mIcon;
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
