/*
 * Page bean whose content is a list of resources, plus an icon and a headline. Values go in
 * through the setters and come back unchanged through the getters.
 */
package de.obvolor.radioapplication.models.content_models;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IListPage;
import de.obvolor.radioapplication.model_interfaces.IResource;

import java.util.List;

public class ListPage extends Resource implements IListPage {

    /**
     * Elements are typed as IResource, so the list may mix any of these content models, each an
     * IResource through Resource. The list is stored and returned by reference, not copied.
     */
    private List<IResource> mPageElements;
    private IAsset mIcon;
    private String mTextHeadline;

    public void setmPageElements(List<IResource> mPageElements) {
        this.mPageElements = mPageElements;
    }

    public void setmIcon(IAsset mIcon) {
        this.mIcon = mIcon;
    }

    public void setmTextHeadline(String mTextHeadline) {
        this.mTextHeadline = mTextHeadline;
    }

    @Override
    public List<IResource> getPageElements() {
        return this.mPageElements;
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
