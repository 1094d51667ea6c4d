/*
 * A menu with a headline, one top bar page and a list of bottom bar pages.
 */
package de.obvolor.radioapplication.model_interfaces;

import java.util.List;

public interface IMenu {
    String getTextHeadline();

    IPage getTopBarPage();

    List<IPage> getBottomBarPages();
}
