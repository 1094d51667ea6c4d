package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Book metadata for a Document of type Book.
 */
@SuppressWarnings("javadoc")
public final class BookMetadata extends GenericJson {

  /**
   * Neither list is copied on get or set, so editing a returned list edits this object.
   */
  @Key
  private List<AuthorMetadata> authors;

  @Key
  private List<BookId> ids;

  @Key
  private String language;

  /**
   * A null value means absent. Serialization leaves the key out rather than writing null.
   */
  @Key
  private String publisher;

  static {
    // Registers the null placeholder for list elements of this type
    Data.nullOf(BookId.class);
  }

  /**
   * Authors for this book, possibly more than one.
   * @return value or {@code null} for none
   */
  public List<AuthorMetadata> getAuthors() {
    return authors;
  }

  /**
   * Authors for this book, possibly more than one.
   * @param authors authors or {@code null} for none
   */
  public BookMetadata setAuthors(List<AuthorMetadata> authors) {
    // Stores the caller's list itself, so later changes to it show up here.
    this.authors = authors;
    return this;
  }

  /**
   * Book identifiers.
   * @return value or {@code null} for none
   */
  public List<BookId> getIds() {
    return ids;
  }

  /**
   * Book identifiers.
   * @param ids ids or {@code null} for none
   */
  public BookMetadata setIds(List<BookId> ids) {
    this.ids = ids;
    return this;
  }

  /**
   * Language of the book.
   * @return value or {@code null} for none
   */
  public String getLanguage() {
    return language;
  }

  /**
   * Language of the book.
   * @param language language or {@code null} for none
   */
  public BookMetadata setLanguage(String language) {
    this.language = language;
    return this;
  }

  /**
   * Publisher name.
   * @return value or {@code null} for none
   */
  public String getPublisher() {
    return publisher;
  }

  /**
   * Publisher name.
   * @param publisher publisher or {@code null} for none
   */
  public BookMetadata setPublisher(String publisher) {
    this.publisher = publisher;
    return this;
  }

  /**
   * Names that match a declared key write that field. Other names are kept as unknown keys.
   */
  @Override
  public BookMetadata set(String fieldName, Object value) {
    return (BookMetadata) super.set(fieldName, value);
  }

  @Override
  public BookMetadata clone() {
    return (BookMetadata) super.clone();
  }

}
