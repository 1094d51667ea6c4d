/*
 * Content model for listPage entries, implementing IListPage; the Vault helper fills its public
 * @Field members and the getters read them. getIcon and getPageElements each build a derived
 * object on the first call, an AssetWrapper and a list of IResource, and return that cached object
 * on every later call. As a result, changes to icon or pageElements after that point are not seen.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IAsset;
import de.obvolor.radioapplication.model_interfaces.IListPage;
import de.obvolor.radioapplication.model_interfaces.IResource;

import java.util.ArrayList;
import java.util.List;

@ContentType("listPage")
public class ListPage extends Resource implements IListPage {

    @Field
    public String title;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getRemoteId() {
        return this.remoteId();
    }

    @Field
    public String textHeadline;

    @Override
    public String getTextHeadline() {
        return textHeadline;
    }

    private AssetWrapper iconAsset;
    @Field
    public Asset icon;

    @Override
    public IAsset getIcon() {
        if (iconAsset == null) {
            // A null icon gives a wrapper built from "" instead of a URL, so callers never receive
            // null.
            iconAsset = new AssetWrapper(icon != null ? icon.url() : "");
        }
        return iconAsset;
    }


    @Field
    public Boolean highlightOnUpdate;

    public Boolean getHighlightOnUpdate() {
        return highlightOnUpdate;
    }

    @Field
    public String textEmptyHeadline;

    public String getTextEmptyHeadline() {
        return textEmptyHeadline;
    }

    @Field
    public String textEmptyIntro;

    public String getTextEmptyIntro() {
        return textEmptyIntro;
    }

    @Field
    public Asset imageSquare;

    public Asset getImageSquare() {
        return imageSquare;
    }

    @Field
    public List<Resource> pageElements;
    /**
     * Cache for getPageElements, null until its first call.
     */
    private List<IResource> resourceList;

    @Override
    public List<IResource> getPageElements() {
        if (resourceList == null) {
            createResourceList();
        }
        return resourceList;
    }

    /**
     * Requires pageElements to be non-null and each element to implement IResource, otherwise the
     * loop throws; a fresh ArrayList is filled, so the cached list does not share storage with
     * pageElements.
     */
    private void createResourceList() {
        resourceList = new ArrayList<>();
        for (Resource res : pageElements) {
            resourceList.add((IResource) res);
        }
    }

    @Override
    public String getContentType() {
        return "listPage";
    }
}
