package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Encapsulation of a book identifier and the ID type.
 */
@SuppressWarnings("javadoc")
public final class BookId extends GenericJson {

  @Key
  private String id;

  /**
   * Kept as a plain string. No check ties it to the format of id.
   */
  @Key
  private String idType;

  /**
   * The book identifier.
   * @return value or {@code null} for none
   */
  public String getId() {
    return id;
  }

  /**
   * The book identifier.
   * @param id id or {@code null} for none
   */
  public BookId setId(String id) {
    // Setters return this, so a BookId can be built in one chained expression.
    this.id = id;
    return this;
  }

  /**
   * The type of the book identifier.
   * @return value or {@code null} for none
   */
  public String getIdType() {
    return idType;
  }

  /**
   * The type of the book identifier.
   * @param idType idType or {@code null} for none
   */
  public BookId setIdType(String idType) {
    this.idType = idType;
    return this;
  }

  @Override
  public BookId set(String fieldName, Object value) {
    return (BookId) super.set(fieldName, value);
  }

  /**
   * Returns the same class, so callers need no cast.
   */
  @Override
  public BookId clone() {
    return (BookId) super.clone();
  }

}
