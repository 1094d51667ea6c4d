package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Metadata for an Author resource.
 */
@SuppressWarnings("javadoc")
public final class AuthorMetadata extends GenericJson {

  /**
   * Maps to the JSON key "name". A null value leaves the key out when serialized.
   */
  @Key
  private String name;

  /**
   * Name of the author.
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * Name of the author.
   * @param name name or {@code null} for none
   */
  public AuthorMetadata setName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public AuthorMetadata set(String fieldName, Object value) {
    return (AuthorMetadata) super.set(fieldName, value);
  }

  /**
   * This covariant override lets callers get an AuthorMetadata without casting.
   */
  @Override
  public AuthorMetadata clone() {
    return (AuthorMetadata) super.clone();
  }

}
