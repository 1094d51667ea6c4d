package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Metadata for an Artist resource.
 */
@SuppressWarnings("javadoc")
public final class ArtistMetadata extends GenericJson {

  /**
   * The field name is also the JSON key, so renaming this field changes the wire format.
   */
  @Key
  private String name;

  /**
   * Name of the artist.
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * Name of the artist.
   * @param name name or {@code null} for none
   */
  public ArtistMetadata setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * The narrowed return type keeps chained calls typed as ArtistMetadata.
   */
  @Override
  public ArtistMetadata set(String fieldName, Object value) {
    return (ArtistMetadata) super.set(fieldName, value);
  }

  @Override
  public ArtistMetadata clone() {
    return (ArtistMetadata) super.clone();
  }

}
