/*
 * A resource shown as a page, adding an icon asset and a headline.
 */
package de.obvolor.radioapplication.model_interfaces;

public interface IPage extends IResource {
    IAsset getIcon();

    String getTextHeadline();
}
