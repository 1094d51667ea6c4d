/*
 * String constants for each SettingsPage field id, matching the ids in its model helper and the
 * field names of SettingsPage.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

public final class SettingsPage$Fields extends BaseFields {
  public static final String TITLE = "title";

  public static final String TEXT_HEADLINE = "textHeadline";

  public static final String ICON = "icon";

  public static final String HIGHLIGHT_ON_UPDATE = "highlightOnUpdate";

  public static final String TEXT_EMPTY_HEADLINE = "textEmptyHeadline";

  public static final String TEXT_EMPTY_INTRO = "textEmptyIntro";

  public static final String IMAGE_SQUARE = "imageSquare";

  /**
   * Names the linked-resource array, which has no table column.
   */
  public static final String SETTINGS_ELEMENTS = "settingsElements";
}
