/*
 * Holds the parsed app entry as a plain bean. Its setters fill in the default media, the menu and
 * the version. The IApp getters return the first two, and the version is stored but has no getter
 * here.
 */
package de.obvolor.radioapplication.models.content_models;

import de.obvolor.radioapplication.model_interfaces.IApp;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.model_interfaces.IMenu;

/**
 * The parsed app entry: the menu, the default media and the content version.
 */
public class App extends Resource implements IApp {

    private IMedia mDefaultItem;
    private IMenu mMenu;
    private Integer mVersion;

    public void setmDefaultItem(IMedia mDefaultItem) {
        this.mDefaultItem = mDefaultItem;
    }

    public void setmMenu(IMenu mMenu) {
        this.mMenu = mMenu;
    }

    public void setmVersion(Integer mVersion) {
        this.mVersion = mVersion;
    }

    @Override
    public IMedia getDefaultItem() {
        return this.mDefaultItem;
    }

    @Override
    public IMenu getMenu() {
        return this.mMenu;
    }
}
