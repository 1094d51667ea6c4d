package de.obvolor.radioapplication.com.google.api.services.playaffiliates.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Document resources represent both abstract products (movie, album, book) and concrete offers
 * for these products.
 */
@SuppressWarnings("javadoc")
public final class Document extends GenericJson {

  /**
   * Only the metadata field that matches type is expected to be present. Nothing in this class
   * enforces that, and each setter changes just its own field.
   */
  @Key
  private BookMetadata bookMetadata;

  @Key
  private List<Image> coverImages;

  @Key
  private String description;

  /**
   * These are strings as sent by the server. Order and duplicates are kept as received.
   */
  @Key
  private List<String> genres;

  /**
   * This is a Boolean, not a boolean, so null can mean absent. Unboxing a null into a boolean
   * throws NullPointerException.
   */
  @Key
  private Boolean isAvailableForPreorder;

  /**
   * Stored apart from title. Neither one falls back to the other in this class.
   */
  @Key
  private String localizedTitle;

  @Key
  private MovieMetadata movieMetadata;

  @Key
  private MusicAlbumMetadata musicAlbumMetadata;

  @Key
  private MusicTrackMetadata musicTrackMetadata;

  @Key
  private String name;

  @Key
  private List<Offer> offers;

  /**
   * Held as an unvalidated string. Nothing here checks that it is a well-formed URL.
   */
  @Key
  private String previewUrl;

  /**
   * Kept as the raw string from the payload. No parsing or format check happens here.
   */
  @Key
  private String releaseDate;

  @Key
  private String title;

  @Key
  private TvEpisodeMetadata tvEpisodeMetadata;

  @Key
  private TvSeasonMetadata tvSeasonMetadata;

  @Key
  private TvShowMetadata tvShowMetadata;

  /**
   * A plain string rather than an enum, so unknown type values from the server still deserialize.
   */
  @Key
  private String type;

  @Key
  private String url;

  static {
    // Registers the null placeholders for list elements of these types
    Data.nullOf(Image.class);
    // This runs once when the class loads, before any Document is parsed or built.
    Data.nullOf(Offer.class);
  }

  /**
   * Metadata for Document of type BOOK, missing otherwise.
   * @return value or {@code null} for none
   */
  public BookMetadata getBookMetadata() {
    // May be null even when type is BOOK if the payload omitted it, so check before use.
    return bookMetadata;
  }

  /**
   * Metadata for Document of type BOOK, missing otherwise.
   * @param bookMetadata bookMetadata or {@code null} for none
   */
  public Document setBookMetadata(BookMetadata bookMetadata) {
    this.bookMetadata = bookMetadata;
    return this;
  }

  /**
   * Cover images for the underlying product.
   * @return value or {@code null} for none
   */
  public List<Image> getCoverImages() {
    // Returns the stored list itself, not a copy. Changes made through it alter this Document.
    return coverImages;
  }

  /**
   * Cover images for the underlying product.
   * @param coverImages coverImages or {@code null} for none
   */
  public Document setCoverImages(List<Image> coverImages) {
    this.coverImages = coverImages;
    return this;
  }

  /**
   * Description of the item.
   * @return value or {@code null} for none
   */
  public String getDescription() {
    return description;
  }

  /**
   * Description of the item.
   * @param description description or {@code null} for none
   */
  public Document setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * List of high level genre descriptor strings.
   * @return value or {@code null} for none
   */
  public List<String> getGenres() {
    return genres;
  }

  /**
   * List of high level genre descriptor strings.
   * @param genres genres or {@code null} for none
   */
  public Document setGenres(List<String> genres) {
    this.genres = genres;
    return this;
  }

  /**
   * Indicates whether the document is available for preorder.
   * @return value or {@code null} for none
   */
  public Boolean getIsAvailableForPreorder() {
    return isAvailableForPreorder;
  }

  /**
   * Indicates whether the document is available for preorder.
   * @param isAvailableForPreorder isAvailableForPreorder or {@code null} for none
   */
  public Document setIsAvailableForPreorder(Boolean isAvailableForPreorder) {
    // Passing null clears the flag so it is omitted on output, which differs from passing false.
    this.isAvailableForPreorder = isAvailableForPreorder;
    return this;
  }

  /**
   * Localized title of the document.
   * @return value or {@code null} for none
   */
  public String getLocalizedTitle() {
    return localizedTitle;
  }

  /**
   * Localized title of the document.
   * @param localizedTitle localizedTitle or {@code null} for none
   */
  public Document setLocalizedTitle(String localizedTitle) {
    this.localizedTitle = localizedTitle;
    return this;
  }

  /**
   * Metadata for Document of type MOVIE, missing otherwise.
   * @return value or {@code null} for none
   */
  public MovieMetadata getMovieMetadata() {
    return movieMetadata;
  }

  /**
   * Metadata for Document of type MOVIE, missing otherwise.
   * @param movieMetadata movieMetadata or {@code null} for none
   */
  public Document setMovieMetadata(MovieMetadata movieMetadata) {
    this.movieMetadata = movieMetadata;
    return this;
  }

  /**
   * Metadata for Document of type MUSIC_ALBUM, missing otherwise.
   * @return value or {@code null} for none
   */
  public MusicAlbumMetadata getMusicAlbumMetadata() {
    return musicAlbumMetadata;
  }

  /**
   * Metadata for Document of type MUSIC_ALBUM, missing otherwise.
   * @param musicAlbumMetadata musicAlbumMetadata or {@code null} for none
   */
  public Document setMusicAlbumMetadata(MusicAlbumMetadata musicAlbumMetadata) {
    // Setting album metadata does not clear the other metadata fields or update type.
    this.musicAlbumMetadata = musicAlbumMetadata;
    return this;
  }

  /**
   * Metadata for Document of type MUSIC_TRACK, missing otherwise.
   * @return value or {@code null} for none
   */
  public MusicTrackMetadata getMusicTrackMetadata() {
    return musicTrackMetadata;
  }

  /**
   * Metadata for Document of type MUSIC_TRACK, missing otherwise.
   * @param musicTrackMetadata musicTrackMetadata or {@code null} for none
   */
  public Document setMusicTrackMetadata(MusicTrackMetadata musicTrackMetadata) {
    this.musicTrackMetadata = musicTrackMetadata;
    return this;
  }

  /**
   * The name of the document.
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * The name of the document.
   * @param name name or {@code null} for none
   */
  public Document setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Document's offers.
   * @return value or {@code null} for none
   */
  public List<Offer> getOffers() {
    // Null when no offers were sent, so callers should not assume an empty list.
    return offers;
  }

  /**
   * Document's offers.
   * @param offers offers or {@code null} for none
   */
  public Document setOffers(List<Offer> offers) {
    // The caller's list is kept by reference, so later edits to it show here.
    this.offers = offers;
    return this;
  }

  /**
   * Link to a preview.
   * @return value or {@code null} for none
   */
  public String getPreviewUrl() {
    return previewUrl;
  }

  /**
   * Link to a preview.
   * @param previewUrl previewUrl or {@code null} for none
   */
  public Document setPreviewUrl(String previewUrl) {
    this.previewUrl = previewUrl;
    return this;
  }

  /**
   * Date of release.
   * @return value or {@code null} for none
   */
  public String getReleaseDate() {
    return releaseDate;
  }

  /**
   * Date of release.
   * @param releaseDate releaseDate or {@code null} for none
   */
  public Document setReleaseDate(String releaseDate) {
    this.releaseDate = releaseDate;
    return this;
  }

  /**
   * Title of the document.
   * @return value or {@code null} for none
   */
  public String getTitle() {
    return title;
  }

  /**
   * Title of the document.
   * @param title title or {@code null} for none
   */
  public Document setTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * Metadata for Document of type TV_EPISODE, missing otherwise.
   * @return value or {@code null} for none
   */
  public TvEpisodeMetadata getTvEpisodeMetadata() {
    return tvEpisodeMetadata;
  }

  /**
   * Metadata for Document of type TV_EPISODE, missing otherwise.
   * @param tvEpisodeMetadata tvEpisodeMetadata or {@code null} for none
   */
  public Document setTvEpisodeMetadata(TvEpisodeMetadata tvEpisodeMetadata) {
    this.tvEpisodeMetadata = tvEpisodeMetadata;
    return this;
  }

  /**
   * Metadata for Document of type TV_SEASON, missing otherwise.
   * @return value or {@code null} for none
   */
  public TvSeasonMetadata getTvSeasonMetadata() {
    return tvSeasonMetadata;
  }

  /**
   * Metadata for Document of type TV_SEASON, missing otherwise.
   * @param tvSeasonMetadata tvSeasonMetadata or {@code null} for none
   */
  public Document setTvSeasonMetadata(TvSeasonMetadata tvSeasonMetadata) {
    this.tvSeasonMetadata = tvSeasonMetadata;
    return this;
  }

  /**
   * Metadata for Document of type TV_SHOW, missing otherwise.
   * @return value or {@code null} for none
   */
  public TvShowMetadata getTvShowMetadata() {
    return tvShowMetadata;
  }

  /**
   * Metadata for Document of type TV_SHOW, missing otherwise.
   * @param tvShowMetadata tvShowMetadata or {@code null} for none
   */
  public Document setTvShowMetadata(TvShowMetadata tvShowMetadata) {
    this.tvShowMetadata = tvShowMetadata;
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
  public Document setType(String type) {
    // Changing type leaves all metadata fields as they were, so keep them consistent by hand.
    this.type = type;
    return this;
  }

  /**
   * A link to the document.
   * @return value or {@code null} for none
   */
  public String getUrl() {
    return url;
  }

  /**
   * A link to the document.
   * @param url url or {@code null} for none
   */
  public Document setUrl(String url) {
    this.url = url;
    return this;
  }

  /**
   * A name matching a declared key such as "title" writes that field. Any other name is stored as
   * an unknown key and is still serialized.
   */
  @Override
  public Document set(String fieldName, Object value) {
    return (Document) super.set(fieldName, value);
  }

  /**
   * The cast holds because the copy has the same runtime class as this.
   */
  @Override
  public Document clone() {
    return (Document) super.clone();
  }

}
