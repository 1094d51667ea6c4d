/*
 * Groups pages for a menu: one page stored for the top bar and an ordered list of pages for the
 * bottom bar, plus a headline. The values are set and read back unchanged.
 */
package de.obvolor.radioapplication.models.content_models;

import de.obvolor.radioapplication.model_interfaces.IMenu;
import de.obvolor.radioapplication.model_interfaces.IPage;

import java.util.List;

public class Menu extends Resource implements IMenu {

    private String mTextHeadline;
    private IPage mTopBarPage;
    /**
     * The list is kept by reference and returned as is, so its order is whatever the caller built;
     * no check for duplicates or emptiness is made.
     */
    private List<IPage> mBottomBarPages;

    public void setmTextHeadline(String mTextHeadline) {
        this.mTextHeadline = mTextHeadline;
    }

    public void setmTopBarPage(IPage mTopBarPage) {
        this.mTopBarPage = mTopBarPage;
    }

    public void setmBottomBarPages(List<IPage> mBottomBarPages) {
        this.mBottomBarPages = mBottomBarPages;
    }

    @Override
    public String getTextHeadline() {
        return this.mTextHeadline;
    }

    @Override
    public IPage getTopBarPage() {
        return this.mTopBarPage;
    }

    @Override
    public List<IPage> getBottomBarPages() {
        return this.mBottomBarPages;
    }
}
