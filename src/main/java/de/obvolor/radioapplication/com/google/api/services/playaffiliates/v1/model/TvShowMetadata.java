package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Metadata about a TV show represented by a notification Message.
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Play Affiliates API.
 */
@SuppressWarnings("javadoc")
public final class TvShowMetadata extends GenericJson {

  /**
   * The number of seasons available for the show.
   * The value may be <code>null</code>.
   */
  @Key
  private java.lang.Integer seasonCount;

  /**
   * Metadata about a video represented by a notification Message.
   * The value may be <code>null</code>.
   */
  @Key
  private VideoMetadata videoMetadata;

  /**
   * The number of seasons available for the show.
   * @return value or <code>null</code> for none
   */
  public java.lang.Integer getSeasonCount() {
    return seasonCount;
  }

  /**
   * The number of seasons available for the show.
   * @param seasonCount seasonCount or <code>null</code> for none
   */
  public TvShowMetadata setSeasonCount(java.lang.Integer seasonCount) {
    // Setters return this so several fields can be set in one chained expression.
    this.seasonCount = seasonCount;
    return this;
  }

  /**
   * Metadata about a video represented by a notification Message.
   * @return value or <code>null</code> for none
   */
  public VideoMetadata getVideoMetadata() {
    return videoMetadata;
  }

  /**
   * Metadata about a video represented by a notification Message.
   * @param videoMetadata videoMetadata or <code>null</code> for none
   */
  public TvShowMetadata setVideoMetadata(VideoMetadata videoMetadata) {
    this.videoMetadata = videoMetadata;
    return this;
  }

  @Override
  public TvShowMetadata set(String fieldName, Object value) {
    return (TvShowMetadata) super.set(fieldName, value);
  }

  /**
   * Narrows the copy produced by GenericJson.clone(), so callers need no cast.
   */
  @Override
  public TvShowMetadata clone() {
    return (TvShowMetadata) super.clone();
  }

}
