/*
 * Wraps one URL string so it can be passed where an IAsset is expected; nothing in the class
 * changes the URL after construction.
 */
package de.obvolor.radioapplication.vault;

import de.obvolor.radioapplication.model_interfaces.IAsset;

public class AssetWrapper implements IAsset {
    private String url;

    public AssetWrapper(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
