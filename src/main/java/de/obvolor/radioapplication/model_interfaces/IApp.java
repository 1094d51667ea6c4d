package de.obvolor.radioapplication.model_interfaces;

/**
 * The app's content root: its menu, the media played when nothing else is asked for, and the
 * content version.
 */
public interface IApp {
    IMenu getMenu();

    IMedia getDefaultItem();
}
