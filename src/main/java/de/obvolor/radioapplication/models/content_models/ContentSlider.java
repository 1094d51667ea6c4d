/*
 * Mutable model for a content slider: ContentParser fills each field through the setters, and the
 * IContentSlider getters return the stored values. Fields stay null until they are set.
 * getShowHeadline and getShowIntro return Boolean objects, so unboxing an unset value to boolean
 * throws NullPointerException.
 */
package de.obvolor.radioapplication.models.content_models;

import de.obvolor.radioapplication.model_interfaces.IContentSlider;
import de.obvolor.radioapplication.model_interfaces.ISliderElement;

import java.util.List;

public class ContentSlider extends Resource implements IContentSlider {

    private String mTextIntro;
    private String mTextHeadline;
    private String mLayout;
    private List<ISliderElement> mSliderElement;
    private Boolean mShowHeadline;
    private Boolean mShowIntro;

    public void setmTextIntro(String mTextIntro) {
        this.mTextIntro = mTextIntro;
    }

    public void setmTextHeadline(String mTextHeadline) {
        this.mTextHeadline = mTextHeadline;
    }

    public void setmLayout(String mLayout) {
        this.mLayout = mLayout;
    }

    /**
     * Stores the given list without copying it, so later changes to that list show through
     * getSliderElement.
     */
    public void setmSliderElement(List<ISliderElement> mSliderElement) {
        this.mSliderElement = mSliderElement;
    }

    /**
     * @param mShowHeadline flag to decide whether to show the headline
     */
    public void setmShowHeadline(Boolean mShowHeadline) {
        this.mShowHeadline = mShowHeadline;
    }

    public void setmShowIntro(Boolean mShowIntro) {
        this.mShowIntro = mShowIntro;
    }


    @Override
    public String getTextIntro() {
        return mTextIntro;
    }

    @Override
    public String getTextHeadline() {
        return mTextHeadline;
    }

    @Override
    public String getLayout() {
        return mLayout;
    }

    @Override
    public List<ISliderElement> getSliderElement() {
        return mSliderElement;
    }

    @Override
    public Boolean getShowHeadline() {
        return this.mShowHeadline;
    }

    @Override
    public Boolean getShowIntro() {
        return this.mShowIntro;
    }
}
