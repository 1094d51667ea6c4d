/*
 * Names the eight PodcastPlaylist fields that PodcastPlaylist$$ModelHelper.setField matches on;
 * each string must equal the field's id in that helper's FieldMeta list.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

public final class PodcastPlaylist$Fields extends BaseFields {

  public static final String TITLE = "title";

  public static final String TEXT_HEADLINE = "textHeadline";

  public static final String TEXT_INTRO = "textIntro";

  public static final String TEXT_FOOTER = "textFooter";

  public static final String IMAGE_SQUARE = "imageSquare";

  public static final String IMAGE_RECTANGLE = "imageRectangle";

  public static final String ACTION_BUTTONS = "actionButtons";

  public static final String PODCAST_EPISODES = "podcastEpisodes";
}
