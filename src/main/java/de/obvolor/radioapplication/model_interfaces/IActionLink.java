/*
 * A link made of a type string and a target URL.
 */
package de.obvolor.radioapplication.model_interfaces;

public interface IActionLink {
    String getLinkType();

    String getUrl();
}
