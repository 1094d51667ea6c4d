package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Studio / brand metadata.
 */
@SuppressWarnings("javadoc")
public final class StudioMetadata extends GenericJson {

  /**
   * Human readable text, not an identifier, so two studios may share a name.
   */
  @Key
  private String name;

  /**
   * Human readable studio name.
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * Human readable studio name.
   * @param name name or {@code null} for none
   */
  public StudioMetadata setName(String name) {
    // Null clears the name and drops the key from serialized output.
    this.name = name;
    return this;
  }

  @Override
  public StudioMetadata set(String fieldName, Object value) {
    return (StudioMetadata) super.set(fieldName, value);
  }

  @Override
  public StudioMetadata clone() {
    return (StudioMetadata) super.clone();
  }

}
