/*
 * Holds a link's type and URL as plain strings: the setters store them and the IActionLink getters
 * return them unchanged, null until set.
 */
package de.obvolor.radioapplication.models.content_models;

import de.obvolor.radioapplication.model_interfaces.IActionLink;

public class ActionLink extends Resource implements IActionLink {

    private String mLinkType;
    private String mUrl;


    public void setmLinkType(String mLinkType) {
        this.mLinkType = mLinkType;
    }


    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }


    @Override
    public String getUrl() {
        return this.mUrl;
    }


    @Override
    public String getLinkType() {
        return this.mLinkType;
    }
}
