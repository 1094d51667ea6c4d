/*
 * Names the four Menu fields that Menu$$ModelHelper.setField matches on; each string must equal
 * the field id in that helper's FieldMeta list.
 */
package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

public final class Menu$Fields extends BaseFields {

  public static final String TITLE = "title";

  public static final String TEXT_HEADLINE = "textHeadline";

  public static final String BOTTOM_BAR_PAGES = "bottomBarPages";

  public static final String TOP_BAR_PAGE = "topBarPage";
}
