/*
 * Exposes a contentSlider entry through IContentSlider, with public fields filled by the helper's
 * fromCursor and setField and read back through getters. getSliderElement turns the linked
 * sliderElements resources into an ISliderElement list on its first call and caches it.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IContentSlider;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.model_interfaces.ISliderElement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
@ContentType("contentSlider")
public class ContentSlider extends Resource implements IContentSlider {

    @Field
    public String title;

    @Field
    public String textHeadline;

    @Field
    public String textIntro;

    @Field
    public String sliderFormat;

    @Field
    public Boolean showHeadline;

    @Field
    public Boolean showIntro;

    /**
     * Holds linked resources of any type; only those implementing ISliderElement reach callers.
     */
    @Field
    List<Resource> sliderElements;

    /**
     * Built lazily by createSliderList, and null means not built yet; once it is set, later
     * changes to sliderElements are not reflected.
     */
    private List<ISliderElement> sliderList;


    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getRemoteId() {
        return remoteId();
    }

    @Override
    public String getTextHeadline() {
        return textHeadline;
    }

    @Override
    public String getTextIntro() {
        return textIntro;
    }

    /**
     * The layout is the sliderFormat field under another name.
     */
    @Override
    public String getLayout() {
        return sliderFormat;
    }

    @Override
    public Boolean getShowHeadline() {
        return showHeadline;
    }

    @Override
    public Boolean getShowIntro() {
        return showIntro;
    }

    @Override
    public List<ISliderElement> getSliderElement() {
        if (sliderList == null) createSliderList();
        return sliderList;
    }


    private void createMediaList() {
        sliderList = new ArrayList<>();
        for (Resource resource : this.sliderElements) {
            if (resource instanceof IMedia)
                sliderList.add((IMedia) resource);
        }
    }

    /**
     * Linked resources that are not an ISliderElement are skipped. A null sliderElements
     * yields an empty list.
     */
    private void createSliderList() {
        sliderList = new ArrayList<>();
        if (this.sliderElements == null) return;
        for (Resource resource : this.sliderElements) {
            if (resource instanceof ISliderElement)
                sliderList.add((ISliderElement) resource);
        }
    }

    @Override
    public String getContentType() {
        // Must match the @ContentType value and the content type that the helper's fromCursor
        // sets.
        return "contentSlider";
    }
}
