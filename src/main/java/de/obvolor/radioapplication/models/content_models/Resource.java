/*
 * Base bean for every content model in this package, holding content type, title and remote id.
 * Subclasses inherit these setters and getters.
 */
package de.obvolor.radioapplication.models.content_models;

import de.obvolor.radioapplication.model_interfaces.IResource;

public class Resource implements IResource {

    /**
     * Content type is a free string; nothing in this class maps it to a subclass.
     */
    private String mContentType;
    private String mTitle;
    private String mRemoteId;

    public void setmContentType(String mContentType) {
        this.mContentType = mContentType;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setmRemoteId(String mRemoteId) {
        this.mRemoteId = mRemoteId;

    }

    @Override
    public String getContentType() {
        return mContentType;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getRemoteId() {
        return mRemoteId;
    }
}
