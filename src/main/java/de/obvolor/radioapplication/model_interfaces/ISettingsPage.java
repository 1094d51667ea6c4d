/*
 * A page listing its settings entries as generic IResource elements.
 */
package de.obvolor.radioapplication.model_interfaces;

import java.util.List;

public interface ISettingsPage extends IPage {

    List<IResource> getSettingsElements();
}
