package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Basic metadata about a Document.
 */
@SuppressWarnings("javadoc")
public final class DocumentSummary extends GenericJson {

  /**
   * Holds only these four strings. Type-specific metadata lives on Document, not here.
   */
  @Key
  private String name;

  @Key
  private String title;

  /**
   * A plain string. No check ties it to the types Document uses.
   */
  @Key
  private String type;

  @Key
  private String url;

  /**
   * Name of the document or offer.
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * Name of the document or offer.
   * @param name name or {@code null} for none
   */
  public DocumentSummary setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Document title.
   * @return value or {@code null} for none
   */
  public String getTitle() {
    return title;
  }

  /**
   * Document title.
   * @param title title or {@code null} for none
   */
  public DocumentSummary setTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * The type of the document.
   * @return value or {@code null} for none
   */
  public String getType() {
    return type;
  }

  /**
   * The type of the document.
   * @param type type or {@code null} for none
   */
  public DocumentSummary setType(String type) {
    this.type = type;
    return this;
  }

  /**
   * Link to the document or offer.
   * @return value or {@code null} for none
   */
  public String getUrl() {
    return url;
  }

  /**
   * Link to the document or offer.
   * @param url url or {@code null} for none
   */
  public DocumentSummary setUrl(String url) {
    // Returns this, so a summary can be built in one chained expression.
    this.url = url;
    return this;
  }

  /**
   * Unknown names go into the unknown-key map and are serialized with the rest.
   */
  @Override
  public DocumentSummary set(String fieldName, Object value) {
    return (DocumentSummary) super.set(fieldName, value);
  }

  @Override
  public DocumentSummary clone() {
    return (DocumentSummary) super.clone();
  }

}
