/*
 * A labelled, tinted button whose press leads to an IActionLink.
 */
package de.obvolor.radioapplication.model_interfaces;

public interface IButton {
    String getTextLabel();

    String getColorTint();

    IActionLink getAction();
}
