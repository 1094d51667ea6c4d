/*
 * Holds a "menu" entry with two text fields and links to pages, and exposes it through IMenu. Page
 * links arrive as plain Resource values and are cast to IPage when read.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.ContentType;
import com.contentful.vault.Field;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.model_interfaces.IMenu;
import de.obvolor.radioapplication.model_interfaces.IPage;

import java.util.ArrayList;
import java.util.List;

@ContentType("menu")
public class Menu extends Resource implements IMenu {
    @Field
    public String title;

    public String getTitle() {
        return this.title;
    }

    @Field
    public String textHeadline;

    @Override
    public String getTextHeadline() {
        return this.textHeadline;
    }

    @Field
    public List<Resource> bottomBarPages;
    private List<IPage> bottomBarPagesList;

    @Override
    public List<IPage> getBottomBarPages() {
        // The list is built on the first call and cached, so later changes to bottomBarPages are
        // not seen; each element must implement IPage or the cast in createResourceList throws.
        if (this.bottomBarPagesList == null) {
            createResourceList();
        }
        return this.bottomBarPagesList;
    }

    private void createResourceList() {
        this.bottomBarPagesList = new ArrayList<>();
        for (Resource item : this.bottomBarPages) {
            this.bottomBarPagesList.add((IPage) item);
        }
    }

    @Field
    public Resource topBarPage;

    @Override
    public IPage getTopBarPage() {
        // A null link casts to null; a linked entry that is not an IPage throws
        // ClassCastException.
        return (IPage) this.topBarPage;
    }
}
