package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Metadata about a video represented by a notification Message.
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Play Affiliates API.
 */
@SuppressWarnings("javadoc")
public final class VideoMetadata extends GenericJson {

  /**
   * The aspect ratio of the video, expressed as width:height.
   * The value may be <code>null</code>.
   */
  @Key
  private java.lang.String aspectRatio;

  /**
   * A list of languages for the video's audio tracks.
   * The value may be <code>null</code>.
   */
  @Key
  private List<String> audioLanguages;

  static {
    // references ContentRating so the class is kept
    Data.nullOf(ContentRating.class);
  }

  /**
   * A list of content ratings for the video.
   * The value may be <code>null</code>.
   */
  @Key
  private List<ContentRating> contentRatings;

  /**
   * The duration of the video, expressed in seconds.
   * The value may be <code>null</code>.
   */
  @Key
  private java.lang.Integer durationSec;

  /**
   * A flag indicating whether the video is HD.
   * The value may be <code>null</code>.
   */
  @Key
  private java.lang.Boolean highDef;

  /**
   * A list of languages for the subtitles.
   * The value may be <code>null</code>.
   */
  @Key
  private List<String> subtitleLanguages;

  /**
   * The aspect ratio of the video, expressed as width:height.
   * @return value or <code>null</code> for none
   */
  public java.lang.String getAspectRatio() {
    return aspectRatio;
  }

  /**
   * The aspect ratio of the video, expressed as width:height.
   * @param aspectRatio aspectRatio or <code>null</code> for none
   */
  public VideoMetadata setAspectRatio(java.lang.String aspectRatio) {
    this.aspectRatio = aspectRatio;
    return this;
  }

  /**
   * A list of languages for the video's audio tracks.
   * @return value or <code>null</code> for none
   */
  public List<String> getAudioLanguages() {
    return audioLanguages;
  }

  /**
   * A list of languages for the video's audio tracks.
   * @param audioLanguages audioLanguages or <code>null</code> for none
   */
  public VideoMetadata setAudioLanguages(List<String> audioLanguages) {
    // The list is stored as passed, so later changes by the caller show up in this object.
    this.audioLanguages = audioLanguages;
    return this;
  }

  /**
   * A list of content ratings for the video.
   * @return value or <code>null</code> for none
   */
  public List<ContentRating> getContentRatings() {
    return contentRatings;
  }

  /**
   * A list of content ratings for the video.
   * @param contentRatings contentRatings or <code>null</code> for none
   */
  public VideoMetadata setContentRatings(List<ContentRating> contentRatings) {
    this.contentRatings = contentRatings;
    return this;
  }

  /**
   * The duration of the video, expressed in seconds.
   * @return value or <code>null</code> for none
   */
  public java.lang.Integer getDurationSec() {
    return durationSec;
  }

  /**
   * The duration of the video, expressed in seconds.
   * @param durationSec durationSec or <code>null</code> for none
   */
  public VideoMetadata setDurationSec(java.lang.Integer durationSec) {
    // Null means no duration was given; zero is a real value of zero seconds.
    this.durationSec = durationSec;
    return this;
  }

  /**
   * A flag indicating whether the video is HD.
   * @return value or <code>null</code> for none
   */
  public java.lang.Boolean getHighDef() {
    return highDef;
  }

  /**
   * A flag indicating whether the video is HD.
   * @param highDef highDef or <code>null</code> for none
   */
  public VideoMetadata setHighDef(java.lang.Boolean highDef) {
    // Boxed Boolean keeps three states: true, false, and null for absent from the JSON.
    this.highDef = highDef;
    return this;
  }

  /**
   * A list of languages for the subtitles.
   * @return value or <code>null</code> for none
   */
  public List<String> getSubtitleLanguages() {
    return subtitleLanguages;
  }

  /**
   * A list of languages for the subtitles.
   * @param subtitleLanguages subtitleLanguages or <code>null</code> for none
   */
  public VideoMetadata setSubtitleLanguages(List<String> subtitleLanguages) {
    this.subtitleLanguages = subtitleLanguages;
    return this;
  }

  @Override
  public VideoMetadata set(String fieldName, Object value) {
    return (VideoMetadata) super.set(fieldName, value);
  }

  /**
   * Narrows the result of GenericJson.clone(); callers get a VideoMetadata with no cast.
   */
  @Override
  public VideoMetadata clone() {
    return (VideoMetadata) super.clone();
  }

}
