package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

@SuppressWarnings("all")
public final class Editorial$Fields extends BaseFields {

  /** The {@link String} representation of the ID of the field {@code title}. */
  public static final String TITLE = "title";

  /**
   * The {@link String} representation of the ID of the field {@code textHeadline}.
   */
  public static final String TEXT_HEADLINE = "textHeadline";

  /** The {@link String} representation of the ID of the field {@code textIntro}. */
  public static final String TEXT_INTRO = "textIntro";

  /** The {@link String} representation of the ID of the field {@code textCopy}. */
  public static final String TEXT_COPY = "textCopy";

  /** The {@link String} representation of the ID of the field {@code colorTint}. */
  public static final String COLOR_TINT = "colorTint";

  /** The {@link String} representation of the ID of the field {@code imageSquare}. */
  public static final String IMAGE_SQUARE = "imageSquare";

  /**
   * The {@link String} representation of the ID of the field {@code imageRectangle}.
   */
  public static final String IMAGE_RECTANGLE = "imageRectangle";

  /** The {@link String} representation of the ID of the field {@code isSponsored}. */
  public static final String IS_SPONSORED = "isSponsored";

  /** The {@link String} representation of the ID of the field {@code promote}. */
  public static final String PROMOTE = "promote";

  /**
   * The {@link String} representation of the ID of the field {@code actionButtons}.
   */
  public static final String ACTION_BUTTONS = "actionButtons";
}
