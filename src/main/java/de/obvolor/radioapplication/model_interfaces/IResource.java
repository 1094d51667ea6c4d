/*
 * The common base for content: a remote id, a title and a content type string.
 */
package de.obvolor.radioapplication.model_interfaces;

public interface IResource {
    String getRemoteId();

    String getTitle();

    String getContentType();
}
