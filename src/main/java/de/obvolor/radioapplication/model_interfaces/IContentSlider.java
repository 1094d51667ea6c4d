/*
 * A slider resource with flags that toggle its headline and intro, plus a layout string and a list
 * of slider elements.
 */
package de.obvolor.radioapplication.model_interfaces;

import java.util.List;

public interface IContentSlider extends IResource {
    Boolean getShowHeadline();

    String getTextHeadline();

    Boolean getShowIntro();

    String getTextIntro();

    String getLayout();

    List<ISliderElement> getSliderElement();
}
