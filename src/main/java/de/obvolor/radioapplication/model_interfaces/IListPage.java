/*
 * A page whose content is a list of generic IResource elements.
 */
package de.obvolor.radioapplication.model_interfaces;

import java.util.List;

public interface IListPage extends IPage {
    List<IResource> getPageElements();
}
