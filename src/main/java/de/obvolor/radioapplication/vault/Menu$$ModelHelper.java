/*
 * Maps the "menu" content type between Menu objects and SQLite rows. The constructor describes the
 * four fields once. getCreateStatements makes one table per locale, with columns for the two text
 * fields, and fromCursor reads those columns back by position. setField assigns any of the four
 * fields by name, including the two page links, which have no column.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Menu$$ModelHelper extends ModelHelper<Menu> {
  final List<FieldMeta> fields;

  public Menu$$ModelHelper() {
    this.fields = new ArrayList<>();
    this.fields.add(FieldMeta.builder()
        .setId("title")
        .setName("title")
        .setSqliteType("TEXT")
        .build());
    this.fields.add(FieldMeta.builder()
        .setId("textHeadline")
        .setName("textHeadline")
        .setSqliteType("TEXT")
        .build());
    this.fields.add(FieldMeta.builder()
        .setId("bottomBarPages")
        .setName("bottomBarPages")
        .setArrayType("com.contentful.vault.Resource")
        .build());
    this.fields.add(FieldMeta.builder()
        .setId("topBarPage")
        .setName("topBarPage")
        .setLinkType("ENTRY")
        .build());
  }

  @Override
  public List<FieldMeta> getFields() {
    return this.fields;
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<>();
    for (String locale : spaceHelper.getLocales()) {
      // remote_id, created_at and updated_at come first, which puts title at position 3 and
      // textHeadline at 4; locale "de-DE" gives table entry_bwvudq$de-DE.
      statements.add("CREATE TABLE `entry_bwvudq$" + locale + "` (" + "`remote_id` STRING NOT NULL UNIQUE, " + "`created_at` STRING NOT NULL, " + "`updated_at` STRING, " + "`title` TEXT, " + "`textHeadline` TEXT);");
    }
    return statements;
  }

  @Override
  public Menu fromCursor(Cursor c) {
    Menu item = new Menu();
    setContentType(item, "menu");
    // These positions assume the cursor lists its columns in CREATE order.
    item.title = c.getString(3);
    item.textHeadline = c.getString(4);
    return item;
  }

  @Override
  public boolean setField(Menu item, String field, Object value) {
    // The constant comes first, so a null field name gives false rather than a
    // NullPointerException; an unknown name returns false and leaves the item unchanged.
    if (Menu$Fields.TITLE.equals(field)) {
      item.title = (String) value;
      return true;
    } else if (Menu$Fields.TEXT_HEADLINE.equals(field)) {
      item.textHeadline = (String) value;
      return true;
    } else if (Menu$Fields.BOTTOM_BAR_PAGES.equals(field)) {
      item.bottomBarPages = (List<com.contentful.vault.Resource>) value;
      return true;
    } else if (Menu$Fields.TOP_BAR_PAGE.equals(field)) {
      item.topBarPage = (com.contentful.vault.Resource) value;
      return true;
    }
    return false;
  }

  @Override
  public String getTableName() {
    return "entry_bwvudq";
  }
}
