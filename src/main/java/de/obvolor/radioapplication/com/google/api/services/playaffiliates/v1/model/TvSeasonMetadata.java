package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * TV season video metadata.
 */
@SuppressWarnings("javadoc")
public final class TvSeasonMetadata extends GenericJson {

  /**
   * For a season of 10 episodes with 4 released so far, this is 4 and episodeCount is 10. Nothing
   * here keeps it at or below episodeCount.
   */
  @Key
  private Integer completeEpisodeCount;

  @Key
  private Integer episodeCount;

  /**
   * A boxed Boolean, so null means not sent, which is distinct from false. Unboxing a null throws
   * NullPointerException.
   */
  @Key
  private Boolean inProgress;

  /**
   * Has the same meaning as seasonIndex on TvEpisodeMetadata, but no code here links the two.
   */
  @Key
  private Integer seasonIndex;

  /**
   * Carries only the show's name, title, type and url.
   */
  @Key
  private DocumentSummary tvShowSummary;

  @Key
  private VideoMetadata videoMetadata;

  /**
   * Number of episodes currently available within this season.
   * @return value or {@code null} for none
   */
  public Integer getCompleteEpisodeCount() {
    return completeEpisodeCount;
  }

  /**
   * Number of episodes currently available within this season.
   * @param completeEpisodeCount completeEpisodeCount or {@code null} for none
   */
  public TvSeasonMetadata setCompleteEpisodeCount(Integer completeEpisodeCount) {
    // There is no check against episodeCount or for negatives, so values are stored as given.
    this.completeEpisodeCount = completeEpisodeCount;
    return this;
  }

  /**
   * Number of episodes within this season.
   * @return value or {@code null} for none
   */
  public Integer getEpisodeCount() {
    return episodeCount;
  }

  /**
   * Number of episodes within this season.
   * @param episodeCount episodeCount or {@code null} for none
   */
  public TvSeasonMetadata setEpisodeCount(Integer episodeCount) {
    this.episodeCount = episodeCount;
    return this;
  }

  /**
   * Indicates whether the season is still in progress.
   * @return value or {@code null} for none
   */
  public Boolean getInProgress() {
    return inProgress;
  }

  /**
   * Indicates whether the season is still in progress.
   * @param inProgress inProgress or {@code null} for none
   */
  public TvSeasonMetadata setInProgress(Boolean inProgress) {
    // Null removes the flag from output. Pass false to state that the season is finished.
    this.inProgress = inProgress;
    return this;
  }

  /**
   * Season index within the show.
   * @return value or {@code null} for none
   */
  public Integer getSeasonIndex() {
    return seasonIndex;
  }

  /**
   * Season index within the show.
   * @param seasonIndex seasonIndex or {@code null} for none
   */
  public TvSeasonMetadata setSeasonIndex(Integer seasonIndex) {
    this.seasonIndex = seasonIndex;
    return this;
  }

  /**
   * Summary of the TV show which this season belongs to.
   * @return value or {@code null} for none
   */
  public DocumentSummary getTvShowSummary() {
    return tvShowSummary;
  }

  /**
   * Summary of the TV show which this season belongs to.
   * @param tvShowSummary tvShowSummary or {@code null} for none
   */
  public TvSeasonMetadata setTvShowSummary(DocumentSummary tvShowSummary) {
    this.tvShowSummary = tvShowSummary;
    return this;
  }

  /**
   * Video-specific metadata associated with this season.
   * @return value or {@code null} for none
   */
  public VideoMetadata getVideoMetadata() {
    return videoMetadata;
  }

  /**
   * Video-specific metadata associated with this season.
   * @param videoMetadata videoMetadata or {@code null} for none
   */
  public TvSeasonMetadata setVideoMetadata(VideoMetadata videoMetadata) {
    this.videoMetadata = videoMetadata;
    return this;
  }

  @Override
  public TvSeasonMetadata set(String fieldName, Object value) {
    return (TvSeasonMetadata) super.set(fieldName, value);
  }

  /**
   * The copy has this object's class, so the cast holds.
   */
  @Override
  public TvSeasonMetadata clone() {
    return (TvSeasonMetadata) super.clone();
  }

}
