package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Contains a list of Document resources and the next page token.
 */
@SuppressWarnings("javadoc")
public final class ListDocumentsResponse extends GenericJson {

  /**
   * Null when the payload has no documents key, which is not the same as an empty list.
   */
  @Key
  private List<Document> documents;

  /**
   * Under the usual Google API paging rule, an absent or empty token means no further page
   * follows.
   */
  @Key
  private String nextPageToken;

  /**
   * The documents of this page.
   * @return value or {@code null} for none
   */
  public List<Document> getDocuments() {
    return documents;
  }

  /**
   * The documents of this page.
   * @param documents documents or {@code null} for none
   */
  public ListDocumentsResponse setDocuments(List<Document> documents) {
    this.documents = documents;
    return this;
  }

  /**
   * Token to retrieve the next page of results.
   * @return value or {@code null} for none
   */
  public String getNextPageToken() {
    return nextPageToken;
  }

  /**
   * Token to retrieve the next page of results.
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public ListDocumentsResponse setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  /**
   * The covariant return keeps chained calls typed.
   */
  @Override
  public ListDocumentsResponse set(String fieldName, Object value) {
    return (ListDocumentsResponse) super.set(fieldName, value);
  }

  @Override
  public ListDocumentsResponse clone() {
    return (ListDocumentsResponse) super.clone();
  }

}
