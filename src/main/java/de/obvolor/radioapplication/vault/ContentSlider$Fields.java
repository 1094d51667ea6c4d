package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

@SuppressWarnings("all")
public final class ContentSlider$Fields extends BaseFields {

  /** The {@link String} representation of the ID of the field {@code title}. */
  public static final String TITLE = "title";

  /**
   * The {@link String} representation of the ID of the field {@code textHeadline}.
   */
  public static final String TEXT_HEADLINE = "textHeadline";

  /** The {@link String} representation of the ID of the field {@code textIntro}. */
  public static final String TEXT_INTRO = "textIntro";

  /**
   * The {@link String} representation of the ID of the field {@code sliderFormat}.
   */
  public static final String SLIDER_FORMAT = "sliderFormat";

  /**
   * The {@link String} representation of the ID of the field {@code showHeadline}.
   */
  public static final String SHOW_HEADLINE = "showHeadline";

  /** The {@link String} representation of the ID of the field {@code showIntro}. */
  public static final String SHOW_INTRO = "showIntro";

  /**
   * The {@link String} representation of the ID of the field {@code sliderElements}.
   */
  public static final String SLIDER_ELEMENTS = "sliderElements";
}
