package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * An image of a document, such as its cover.
 */
@SuppressWarnings("javadoc")
public final class Image extends GenericJson {

  /**
   * The kind of image, for example "THUMBNAIL".
   */
  @Key
  private String type;

  @Key
  private String url;

  public String getType() {
    return type;
  }

  public Image setType(String type) {
    this.type = type;
    return this;
  }

  public String getUrl() {
    return url;
  }

  public Image setUrl(String url) {
    this.url = url;
    return this;
  }

  @Override
  public Image set(String fieldName, Object value) {
    // The cast holds because super.set returns this object.
    return (Image) super.set(fieldName, value);
  }

  @Override
  public Image clone() {
    // Returns Image so callers need no cast.
    return (Image) super.clone();
  }

}
