/*
 * Reference to a remote asset, such as an image or icon, given as a URL.
 */
package de.obvolor.radioapplication.model_interfaces;

public interface IAsset {
    String getUrl();
}
