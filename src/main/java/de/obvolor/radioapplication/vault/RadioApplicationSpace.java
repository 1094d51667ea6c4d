/*
 * Declares the space's id, database version, locale and model classes through the @Space
 * annotation.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.Space;

/**
 * The values mirror RadioApplicationSpace$$SpaceHelper: the same 20 models in the same order, the
 * same space id, dbVersion 5 and locale de-DE.
 */
@Space(value = "YOUR_SPACE_ID", dbVersion = 5, locales = {"de-DE"}, models = {ExternalContent.class, Editorial.class, ActionLink.class, Button.class, PodcastEpisode.class, RadioStream.class, Video.class, Audio.class, AudioNews.class, SwapRadioStream.class, VideoLive.class, EditorialPage.class, ContentSlider.class, HistoryPage.class, SettingsPage.class, PodcastPlaylist.class, ListPage.class, Menu.class, App.class, Feed.class}) public class RadioApplicationSpace {}
