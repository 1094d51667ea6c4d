package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Metadata for a Credit resource.
 */
@SuppressWarnings("javadoc")
public final class CreditMetadata extends GenericJson {

  /**
   * Name and role are independent strings, and either may be null on its own.
   */
  @Key
  private String name;

  @Key
  private String role;

  /**
   * Name associated with the credit.
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * Name associated with the credit.
   * @param name name or {@code null} for none
   */
  public CreditMetadata setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Role associated with the credit.
   * @return value or {@code null} for none
   */
  public String getRole() {
    return role;
  }

  /**
   * Role associated with the credit.
   * @param role role or {@code null} for none
   */
  public CreditMetadata setRole(String role) {
    // Returns this, so name and role can be set in one chained call.
    this.role = role;
    return this;
  }

  @Override
  public CreditMetadata set(String fieldName, Object value) {
    return (CreditMetadata) super.set(fieldName, value);
  }

  /**
   * The copy has this object's class, so the cast cannot fail.
   */
  @Override
  public CreditMetadata clone() {
    return (CreditMetadata) super.clone();
  }

}
