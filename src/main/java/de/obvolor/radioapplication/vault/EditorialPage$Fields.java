package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

@SuppressWarnings("all")
public final class EditorialPage$Fields extends BaseFields {

  /** The {@link String} representation of the ID of the field {@code title}. */
  public static final String TITLE = "title";

  /**
   * The {@link String} representation of the ID of the field {@code textHeadline}.
   */
  public static final String TEXT_HEADLINE = "textHeadline";

  /** The {@link String} representation of the ID of the field {@code icon}. */
  public static final String ICON = "icon";

  /**
   * The {@link String} representation of the ID of the field {@code highlightOnUpdate}.
   */
  public static final String HIGHLIGHT_ON_UPDATE = "highlightOnUpdate";

  /**
   * The {@link String} representation of the ID of the field {@code textEmptyHeadline}.
   */
  public static final String TEXT_EMPTY_HEADLINE = "textEmptyHeadline";

  /**
   * The {@link String} representation of the ID of the field {@code textEmptyIntro}.
   */
  public static final String TEXT_EMPTY_INTRO = "textEmptyIntro";

  /** The {@link String} representation of the ID of the field {@code imageSquare}. */
  public static final String IMAGE_SQUARE = "imageSquare";

  /** The {@link String} representation of the ID of the field {@code editorial}. */
  public static final String EDITORIAL = "editorial";
}
