package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Content rating metadata.
 */
@SuppressWarnings("javadoc")
public final class ContentRating extends GenericJson {

  /**
   * The field name doubles as the JSON key, so it must stay "name" to match the payload.
   */
  @Key
  private String name;

  /**
   * Name of the content rating.
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * Name of the content rating.
   * @param name name or {@code null} for none
   */
  public ContentRating setName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public ContentRating set(String fieldName, Object value) {
    return (ContentRating) super.set(fieldName, value);
  }

  /**
   * The clone is of the same class as this, so the cast holds.
   */
  @Override
  public ContentRating clone() {
    return (ContentRating) super.clone();
  }

}
