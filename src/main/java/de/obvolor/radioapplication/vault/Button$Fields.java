/*
 * Field id constants for a button entry, including the action link id; the values must match the
 * literals in the button model helper.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

public final class Button$Fields extends BaseFields {
  public static final String TITLE = "title";

  public static final String TEXT_LABEL = "textLabel";

  public static final String COLOR_TINT = "colorTint";

  public static final String ACTION = "action";
}
