/*
 * String constants for each SwapRadioStream field id, matching the ids in its model helper and the
 * field names of SwapRadioStream; unlike RadioStream, there is no metadata id constant.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

public final class SwapRadioStream$Fields extends BaseFields {
  public static final String TITLE = "title";

  public static final String TEXT_HEADLINE = "textHeadline";

  public static final String TEXT_INTRO = "textIntro";

  public static final String TEXT_PLAYER_INTRO = "textPlayerIntro";

  public static final String TEXT_PLAYER_HEAD = "textPlayerHead";

  public static final String URL_STREAM_LOW = "urlStreamLow";

  public static final String URL_STREAM_MEDIUM = "urlStreamMedium";

  public static final String URL_STREAM_HIGH = "urlStreamHigh";

  /**
   * Asset link ids, which have no table column.
   */
  public static final String IMAGE_SQUARE = "imageSquare";

  public static final String IMAGE_RECTANGLE = "imageRectangle";
}
