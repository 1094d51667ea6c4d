package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Metadata for music track like contributors, subscription links.
 */
@SuppressWarnings("javadoc")
public final class MusicTrackMetadata extends GenericJson {

  /**
   * Holds just the album's name, title, type and url, not its artists or genres.
   */
  @Key
  private DocumentSummary albumSummary;

  @Key
  private List<ArtistMetadata> artists;

  /**
   * Whole seconds as an Integer, so a 3 minute 25 second track is 205. Null means unknown, which
   * is distinct from 0.
   */
  @Key
  private Integer durationSec;

  /**
   * Track genres are held apart from the album's genres, and nothing here merges them.
   */
  @Key
  private List<String> genres;

  @Key
  private String label;

  @Key
  private String storeUrl;

  /**
   * May be null while storeUrl is set, or the reverse, so check each before use.
   */
  @Key
  private String subscriptionUrl;

  static {
    // Registers the null placeholder for list elements of this type
    Data.nullOf(ArtistMetadata.class);
  }

  /**
   * Summary of the album which this song belongs to.
   * @return value or {@code null} for none
   */
  public DocumentSummary getAlbumSummary() {
    return albumSummary;
  }

  /**
   * Summary of the album which this song belongs to.
   * @param albumSummary albumSummary or {@code null} for none
   */
  public MusicTrackMetadata setAlbumSummary(DocumentSummary albumSummary) {
    this.albumSummary = albumSummary;
    return this;
  }

  /**
   * Artists contributing to this track.
   * @return value or {@code null} for none
   */
  public List<ArtistMetadata> getArtists() {
    return artists;
  }

  /**
   * Artists contributing to this track.
   * @param artists artists or {@code null} for none
   */
  public MusicTrackMetadata setArtists(List<ArtistMetadata> artists) {
    // Stores the list by reference, so later edits by the caller change this track.
    this.artists = artists;
    return this;
  }

  /**
   * Duration of song in seconds.
   * @return value or {@code null} for none
   */
  public Integer getDurationSec() {
    // Unboxing a null result into an int throws NullPointerException.
    return durationSec;
  }

  /**
   * Duration of song in seconds.
   * @param durationSec durationSec or {@code null} for none
   */
  public MusicTrackMetadata setDurationSec(Integer durationSec) {
    // The Integer range caps this at 2147483647 seconds, about 68 years. Negative values are not
    // rejected.
    this.durationSec = durationSec;
    return this;
  }

  /**
   * High level genres for this track.
   * @return value or {@code null} for none
   */
  public List<String> getGenres() {
    return genres;
  }

  /**
   * High level genres for this track.
   * @param genres genres or {@code null} for none
   */
  public MusicTrackMetadata setGenres(List<String> genres) {
    this.genres = genres;
    return this;
  }

  /**
   * Label (description) for this track.
   * @return value or {@code null} for none
   */
  public String getLabel() {
    return label;
  }

  /**
   * Label (description) for this track.
   * @param label label or {@code null} for none
   */
  public MusicTrackMetadata setLabel(String label) {
    this.label = label;
    return this;
  }

  /**
   * URL to buy this song from the store.
   * @return value or {@code null} for none
   */
  public String getStoreUrl() {
    return storeUrl;
  }

  /**
   * URL to buy this song from the store.
   * @param storeUrl storeUrl or {@code null} for none
   */
  public MusicTrackMetadata setStoreUrl(String storeUrl) {
    this.storeUrl = storeUrl;
    return this;
  }

  /**
   * URL to consume this song over subscription.
   * @return value or {@code null} for none
   */
  public String getSubscriptionUrl() {
    return subscriptionUrl;
  }

  /**
   * URL to consume this song over subscription.
   * @param subscriptionUrl subscriptionUrl or {@code null} for none
   */
  public MusicTrackMetadata setSubscriptionUrl(String subscriptionUrl) {
    this.subscriptionUrl = subscriptionUrl;
    return this;
  }

  /**
   * Names matching a declared key write the typed field. Other names are kept as unknown keys.
   */
  @Override
  public MusicTrackMetadata set(String fieldName, Object value) {
    return (MusicTrackMetadata) super.set(fieldName, value);
  }

  @Override
  public MusicTrackMetadata clone() {
    return (MusicTrackMetadata) super.clone();
  }

}
