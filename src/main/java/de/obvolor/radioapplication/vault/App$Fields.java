/*
 * Names the app type's fields with the same strings that App$$ModelHelper matches in setField.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

public final class App$Fields extends BaseFields {
  public static final String VERSION = "version";

  public static final String DEFAULT_ITEM = "defaultItem";

  public static final String MENU = "menu";
}
