package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Movie Document type details.
 */
@SuppressWarnings("javadoc")
public final class MovieMetadata extends GenericJson {

  /**
   * Each credit pairs a name with a role, and the list may hold the same name more than once.
   */
  @Key
  private List<CreditMetadata> credits;

  @Key
  private List<StudioMetadata> studioBrands;

  /**
   * Episodes and seasons use the same VideoMetadata type, so changes to it reach all three.
   */
  @Key
  private VideoMetadata videoMetadata;

  static {
    // Registers the null placeholder for list elements of this type
    Data.nullOf(CreditMetadata.class);
  }

  /**
   * Credits for the movie like cast and crew.
   * @return value or {@code null} for none
   */
  public List<CreditMetadata> getCredits() {
    return credits;
  }

  /**
   * Credits for the movie like cast and crew.
   * @param credits credits or {@code null} for none
   */
  public MovieMetadata setCredits(List<CreditMetadata> credits) {
    // Stores the caller's list by reference rather than copying it.
    this.credits = credits;
    return this;
  }

  /**
   * Studios and brands.
   * @return value or {@code null} for none
   */
  public List<StudioMetadata> getStudioBrands() {
    return studioBrands;
  }

  /**
   * Studios and brands.
   * @param studioBrands studioBrands or {@code null} for none
   */
  public MovieMetadata setStudioBrands(List<StudioMetadata> studioBrands) {
    this.studioBrands = studioBrands;
    return this;
  }

  /**
   * Video-specific metadata associated with the movie.
   * @return value or {@code null} for none
   */
  public VideoMetadata getVideoMetadata() {
    return videoMetadata;
  }

  /**
   * Video-specific metadata associated with the movie.
   * @param videoMetadata videoMetadata or {@code null} for none
   */
  public MovieMetadata setVideoMetadata(VideoMetadata videoMetadata) {
    this.videoMetadata = videoMetadata;
    return this;
  }

  @Override
  public MovieMetadata set(String fieldName, Object value) {
    return (MovieMetadata) super.set(fieldName, value);
  }

  /**
   * The copy has this object's class, so the cast holds.
   */
  @Override
  public MovieMetadata clone() {
    return (MovieMetadata) super.clone();
  }

}
