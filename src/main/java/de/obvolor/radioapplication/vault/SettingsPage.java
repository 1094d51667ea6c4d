/*
 * Holds one settings page entry and exposes it through ISettingsPage. The model helper fills the
 * public @Field members. getIcon and getSettingsElements derive cached views from those members on
 * first call. The other getters return fields as stored, including imageSquare as a raw Asset.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.Asset;
import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IResource;
import de.obvolor.radioapplication.model_interfaces.ISettingsPage;

import java.util.ArrayList;
import java.util.List;

@ContentType("settingsPage")
public class SettingsPage extends Resource implements ISettingsPage {

    @Field
    public String title;

    @Field
    public String textHeadline;

    @Field
    public Asset icon;

    private AssetWrapper iconAsset;

    @Field
    public Boolean highlightOnUpdate;

    @Field
    public String textEmptyHeadline;

    @Field
    public String textEmptyIntro;

    @Field
    public Asset imageSquare;

    @Field
    public List<Resource> settingsElements;

    private List<IResource> resourceList;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getTextHeadline() {
        return textHeadline;
    }

    /**
     * Wraps the icon URL once, using "" when icon is null, so it never returns null; later changes
     * to icon are not reflected.
     */
    @Override
    public de.obvolor.radioapplication.model_interfaces.IAsset getIcon() {
        if(iconAsset==null){
            String urlParam = icon!=null ? icon.url() : "";
            iconAsset = new AssetWrapper(urlParam);
        }
        return iconAsset;
    }

    @Override
    public String getRemoteId() {
        return remoteId();
    }

    public Boolean getHighlightOnUpdate() {
        return highlightOnUpdate;
    }

    public String getTextEmptyHeadline() {
        return textEmptyHeadline;
    }

    public String getTextEmptyIntro() {
        return textEmptyIntro;
    }

    public Asset getImageSquare() {
        return imageSquare;
    }

    @Override
    public List<IResource> getSettingsElements() {
        if(resourceList ==null) createResourceList();
        return resourceList;
    }

    /**
     * Requires settingsElements to be assigned before the first getSettingsElements call, and
     * every element to implement IResource, or the cast throws ClassCastException. The list is
     * built once, so reassigning settingsElements later has no effect.
     */
    private void createResourceList() {
        resourceList = new ArrayList<>();
        for(Resource res : settingsElements){
            resourceList.add((IResource)res);
        }
    }

    @Override
    public String getContentType() {
        return "settingsPage";
    }
}
