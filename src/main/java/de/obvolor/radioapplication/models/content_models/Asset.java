/*
 * Stores one URL for an asset, set through setmUrl and returned by getUrl, null until set.
 */
package de.obvolor.radioapplication.models.content_models;

import de.obvolor.radioapplication.model_interfaces.IAsset;

public class Asset extends Resource implements IAsset {

    private String mUrl;


    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }


    @Override
    public String getUrl() {
        return this.mUrl;
    }
}
