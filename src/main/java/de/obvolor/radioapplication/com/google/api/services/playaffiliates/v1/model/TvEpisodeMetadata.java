package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * TV episode video metadata.
 */
@SuppressWarnings("javadoc")
public final class TvEpisodeMetadata extends GenericJson {

  /**
   * Boxed so that null can mean unknown. Unboxing a null into an int throws NullPointerException.
   */
  @Key
  private Integer episodeIndex;

  /**
   * Not checked against tvSeasonSummary or the season's own seasonIndex, so the two may disagree.
   */
  @Key
  private Integer seasonIndex;

  /**
   * Summaries carry only name, title, type and url, not the season or show metadata.
   */
  @Key
  private DocumentSummary tvSeasonSummary;

  @Key
  private DocumentSummary tvShowSummary;

  /**
   * Movies and seasons use the same VideoMetadata type.
   */
  @Key
  private VideoMetadata videoMetadata;

  /**
   * Index of this episode within the season.
   * @return value or {@code null} for none
   */
  public Integer getEpisodeIndex() {
    return episodeIndex;
  }

  /**
   * Index of this episode within the season.
   * @param episodeIndex episodeIndex or {@code null} for none
   */
  public TvEpisodeMetadata setEpisodeIndex(Integer episodeIndex) {
    // There is no range check, so zero and negative indexes are stored as given.
    this.episodeIndex = episodeIndex;
    return this;
  }

  /**
   * Index of the season where this episode belongs.
   * @return value or {@code null} for none
   */
  public Integer getSeasonIndex() {
    return seasonIndex;
  }

  /**
   * Index of the season where this episode belongs.
   * @param seasonIndex seasonIndex or {@code null} for none
   */
  public TvEpisodeMetadata setSeasonIndex(Integer seasonIndex) {
    this.seasonIndex = seasonIndex;
    return this;
  }

  /**
   * Summary of the season that this episode belongs to.
   * @return value or {@code null} for none
   */
  public DocumentSummary getTvSeasonSummary() {
    return tvSeasonSummary;
  }

  /**
   * Summary of the season that this episode belongs to.
   * @param tvSeasonSummary tvSeasonSummary or {@code null} for none
   */
  public TvEpisodeMetadata setTvSeasonSummary(DocumentSummary tvSeasonSummary) {
    // Stores the summary by reference, so later edits to it change this episode.
    this.tvSeasonSummary = tvSeasonSummary;
    return this;
  }

  /**
   * Summary of the show which this episode belongs to.
   * @return value or {@code null} for none
   */
  public DocumentSummary getTvShowSummary() {
    return tvShowSummary;
  }

  /**
   * Summary of the show which this episode belongs to.
   * @param tvShowSummary tvShowSummary or {@code null} for none
   */
  public TvEpisodeMetadata setTvShowSummary(DocumentSummary tvShowSummary) {
    this.tvShowSummary = tvShowSummary;
    return this;
  }

  /**
   * Video-specific metadata associated with this episode.
   * @return value or {@code null} for none
   */
  public VideoMetadata getVideoMetadata() {
    return videoMetadata;
  }

  /**
   * Video-specific metadata associated with this episode.
   * @param videoMetadata videoMetadata or {@code null} for none
   */
  public TvEpisodeMetadata setVideoMetadata(VideoMetadata videoMetadata) {
    this.videoMetadata = videoMetadata;
    return this;
  }

  @Override
  public TvEpisodeMetadata set(String fieldName, Object value) {
    return (TvEpisodeMetadata) super.set(fieldName, value);
  }

  /**
   * The copy has this object's class, so the cast holds.
   */
  @Override
  public TvEpisodeMetadata clone() {
    return (TvEpisodeMetadata) super.clone();
  }

}
