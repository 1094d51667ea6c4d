/*
 * Registers every model of the space and supplies the database settings. The constructor fills two
 * maps in step, one from each model class to its helper and one from each content type id to its
 * model class, and fixes the locale list. The getters return these unchanged. Each helper's
 * getCreateStatements iterates getLocales, so the single locale "de-DE" gives one table per model.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.ModelHelper;
import com.contentful.vault.Resource;
import com.contentful.vault.SpaceHelper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RadioApplicationSpace$$SpaceHelper extends SpaceHelper {

  /**
   * Model helpers keyed by their model class.
   */
  final Map<Class<?>, ModelHelper<?>> models;

  /**
   * Model classes keyed by their content type id.
   */
  final Map<String, Class<? extends Resource>> types;

  /**
   * A list of all locales used in this space.
   */
  final List<String> locales;

  public RadioApplicationSpace$$SpaceHelper() {
    // LinkedHashMap keeps registration order, so iterating models or types follows the order of
    // the puts below.
    this.models = new LinkedHashMap<>();
    this.types = new LinkedHashMap<>();

    // Each model needs both puts, with an id equal to its @ContentType value, and its class must
    // also be in the @Space annotation's models list. For example, types maps "menu" to
    // Menu.class, and models maps Menu.class to a Menu$$ModelHelper.
    models.put(ExternalContent.class, new ExternalContent$$ModelHelper());
    types.put("externalContent", ExternalContent.class);
    models.put(Editorial.class, new Editorial$$ModelHelper());
    types.put("editorial", Editorial.class);
    models.put(ActionLink.class, new ActionLink$$ModelHelper());
    types.put("actionLink", ActionLink.class);
    models.put(Button.class, new Button$$ModelHelper());
    types.put("button", Button.class);
    models.put(PodcastEpisode.class, new PodcastEpisode$$ModelHelper());
    types.put("mediaPodcastEpisode", PodcastEpisode.class);
    models.put(RadioStream.class, new RadioStream$$ModelHelper());
    types.put("mediaRadioStream", RadioStream.class);
    models.put(Video.class, new Video$$ModelHelper());
    types.put("mediaVideo", Video.class);
    models.put(Audio.class, new Audio$$ModelHelper());
    types.put("mediaAudio", Audio.class);
    models.put(AudioNews.class, new AudioNews$$ModelHelper());
    types.put("mediaAudioNews", AudioNews.class);
    models.put(SwapRadioStream.class, new SwapRadioStream$$ModelHelper());
    types.put("mediaSwapRadioStream", SwapRadioStream.class);
    models.put(VideoLive.class, new VideoLive$$ModelHelper());
    types.put("mediaVideoLive", VideoLive.class);
    models.put(EditorialPage.class, new EditorialPage$$ModelHelper());
    types.put("editorialPage", EditorialPage.class);
    models.put(ContentSlider.class, new ContentSlider$$ModelHelper());
    types.put("contentSlider", ContentSlider.class);
    models.put(HistoryPage.class, new HistoryPage$$ModelHelper());
    types.put("historyPage", HistoryPage.class);
    models.put(SettingsPage.class, new SettingsPage$$ModelHelper());
    types.put("settingsPage", SettingsPage.class);
    models.put(PodcastPlaylist.class, new PodcastPlaylist$$ModelHelper());
    types.put("podcastPlaylist", PodcastPlaylist.class);
    models.put(ListPage.class, new ListPage$$ModelHelper());
    types.put("listPage", ListPage.class);
    models.put(Menu.class, new Menu$$ModelHelper());
    types.put("menu", Menu.class);
    models.put(App.class, new App$$ModelHelper());
    types.put("app", App.class);
    models.put(Feed.class, new Feed$$ModelHelper());
    types.put("feed", Feed.class);


    // Arrays.asList returns a fixed-size list, so callers cannot add or remove locales through
    // getLocales.
    this.locales = Arrays.asList(
      "de-DE"
    );
  }

  @Override
  public Map<Class<?>, ModelHelper<?>> getModels() {
    return this.models;
  }

  @Override
  public Map<String, Class<? extends Resource>> getTypes() {
    return this.types;
  }

  @Override
  public List<String> getLocales() {
    return this.locales;
  }

  @Override
  public String getCopyPath() {
    return null;
  }

  @Override
  public String getDatabaseName() {
    return "space_cmwyaw8yzwlzzjzk";
  }

  @Override
  public int getDatabaseVersion() {
    // Must match dbVersion in the @Space annotation.
    return 5;
  }

  @Override
  public String getSpaceId() {
    // Same value as the space id in the @Space annotation.
    return "YOUR_SPACE_ID";
  }
}
