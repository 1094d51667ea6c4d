/*
 * Page bean holding a list of settings entries, an icon and a headline. It has the same shape as
 * ListPage, with its element list under a different name.
 */
package de.obvolor.radioapplication.models.content_models;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IResource;
import de.obvolor.radioapplication.model_interfaces.ISettingsPage;

import java.util.List;

public class SettingsPage extends Resource implements ISettingsPage {

    /**
     * Entries are any IResource. The list is stored and returned by reference, so edits to it
     * after setting show through getSettingsElements.
     */
    private List<IResource> mSettingsElements;
    private IAsset mIcon;
    private String mTextHeadline;

    public void setmSettingsElements(List<IResource> mSettingsElements) {
        this.mSettingsElements = mSettingsElements;
    }

    public void setmIcon(IAsset mIcon) {
        this.mIcon = mIcon;
    }

    public void setmTextHeadline(String mTextHeadline) {
        this.mTextHeadline = mTextHeadline;
    }

    @Override
    public List<IResource> getSettingsElements() {
        return this.mSettingsElements;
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
