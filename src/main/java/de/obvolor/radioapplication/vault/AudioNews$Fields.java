/*
 * Field id constants for a mediaAudioNews entry, listing all nine ids, including both image links;
 * each value must equal the literal id that the AudioNews model helper compares against.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

public final class AudioNews$Fields extends BaseFields {
  public static final String TITLE = "title";

  public static final String TEXT_HEADLINE = "textHeadline";

  public static final String TEXT_INTRO = "textIntro";

  public static final String TEXT_PLAYER_INTRO = "textPlayerIntro";

  public static final String TEXT_PLAYER_HEAD = "textPlayerHead";

  public static final String IMAGE_SQUARE = "imageSquare";

  public static final String IMAGE_RECTANGLE = "imageRectangle";

  public static final String URL_AUDIO_NEWS = "urlAudioNews";

  public static final String DURATION = "duration";
}
