/*
 * Public constants naming the field ids of an actionLink entry, matching the ids its model helper
 * uses.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

public final class ActionLink$Fields extends BaseFields {
  public static final String TITLE = "title";

  public static final String URL = "url";

  public static final String LINK_TYPE = "linkType";
}
