/*
 * Declares the calls for showing or hiding bottom menu and menu button, and setting remote id and
 * title.
 */
package de.obvolor.radioapplication.activities;

public interface ToolbarInterface {
    void hideBottomMenu();
    void showBottomMenu();
    void hideMenuBtn();
    void showMenuBtn();
    void setRemoteId(String remoteId);

    void setTitle(String title);
}
