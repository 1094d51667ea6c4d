/*
 * Field id constants for a mediaAudio entry, covering all nine ids the Audio model helper handles,
 * including the two image asset links; each value must match the literal id used in that helper.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

public final class Audio$Fields extends BaseFields {
  public static final String TITLE = "title";

  public static final String TEXT_HEADLINE = "textHeadline";

  public static final String TEXT_INTRO = "textIntro";

  public static final String TEXT_PLAYER_INTRO = "textPlayerIntro";

  public static final String TEXT_PLAYER_HEAD = "textPlayerHead";

  public static final String IMAGE_SQUARE = "imageSquare";

  public static final String IMAGE_RECTANGLE = "imageRectangle";

  public static final String URL_AUDIO = "urlAudio";

  public static final String DURATION = "duration";
}
