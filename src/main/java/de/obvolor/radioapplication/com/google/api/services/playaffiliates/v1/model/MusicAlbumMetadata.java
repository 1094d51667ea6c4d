package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Metadata for music album like contributors, subscription links.
 */
@SuppressWarnings("javadoc")
public final class MusicAlbumMetadata extends GenericJson {

  /**
   * ArtistMetadata carries only a name, so artists are told apart by name alone.
   */
  @Key
  private List<ArtistMetadata> artists;

  /**
   * Separate from the genres on Document. The two lists are not kept in sync here.
   */
  @Key
  private List<String> genres;

  /**
   * A plain string. Nothing here limits its length or format.
   */
  @Key
  private String label;

  /**
   * Store and subscription links are independent, so either, both or neither may be present.
   */
  @Key
  private String storeUrl;

  @Key
  private String subscriptionUrl;

  static {
    // Registers the null placeholder for list elements of this type
    Data.nullOf(ArtistMetadata.class);
  }

  /**
   * Artists contributing to this album.
   * @return value or {@code null} for none
   */
  public List<ArtistMetadata> getArtists() {
    return artists;
  }

  /**
   * Artists contributing to this album.
   * @param artists artists or {@code null} for none
   */
  public MusicAlbumMetadata setArtists(List<ArtistMetadata> artists) {
    // Keeps the caller's list by reference, so later edits to it show up in this object.
    this.artists = artists;
    return this;
  }

  /**
   * High level genres for this album.
   * @return value or {@code null} for none
   */
  public List<String> getGenres() {
    return genres;
  }

  /**
   * High level genres for this album.
   * @param genres genres or {@code null} for none
   */
  public MusicAlbumMetadata setGenres(List<String> genres) {
    this.genres = genres;
    return this;
  }

  /**
   * Label (description) for this album.
   * @return value or {@code null} for none
   */
  public String getLabel() {
    return label;
  }

  /**
   * Label (description) for this album.
   * @param label label or {@code null} for none
   */
  public MusicAlbumMetadata setLabel(String label) {
    this.label = label;
    return this;
  }

  /**
   * URL to buy this album from the store.
   * @return value or {@code null} for none
   */
  public String getStoreUrl() {
    return storeUrl;
  }

  /**
   * URL to buy this album from the store.
   * @param storeUrl storeUrl or {@code null} for none
   */
  public MusicAlbumMetadata setStoreUrl(String storeUrl) {
    this.storeUrl = storeUrl;
    return this;
  }

  /**
   * URL to consume the album over subscription.
   * @return value or {@code null} for none
   */
  public String getSubscriptionUrl() {
    return subscriptionUrl;
  }

  /**
   * URL to consume the album over subscription.
   * @param subscriptionUrl subscriptionUrl or {@code null} for none
   */
  public MusicAlbumMetadata setSubscriptionUrl(String subscriptionUrl) {
    this.subscriptionUrl = subscriptionUrl;
    return this;
  }

  /**
   * Matching key names set the typed field. Other names land in the unknown-key map.
   */
  @Override
  public MusicAlbumMetadata set(String fieldName, Object value) {
    return (MusicAlbumMetadata) super.set(fieldName, value);
  }

  @Override
  public MusicAlbumMetadata clone() {
    return (MusicAlbumMetadata) super.clone();
  }

}
