/*
 * Maps SettingsPage entries between SQLite rows and objects for the ModelHelper base class, in the
 * same way as the other entry helpers. The constructor builds a FieldMeta list,
 * getCreateStatements makes per-locale CREATE statements, fromCursor reads by position and
 * setField assigns by matching id. Only the five text and boolean fields have columns. The icon
 * and imageSquare asset links and the settingsElements array reach an object only through
 * setField.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class SettingsPage$$ModelHelper extends ModelHelper<SettingsPage> {
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public SettingsPage$$ModelHelper() {
    fields.add(FieldMeta.builder()
        .setId("title")
        .setName("title")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("textHeadline")
        .setName("textHeadline")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("icon")
        .setName("icon")
        .setLinkType("ASSET")
        .build());
    fields.add(FieldMeta.builder()
        .setId("highlightOnUpdate")
        .setName("highlightOnUpdate")
        .setSqliteType("BOOL")
        .build());
    fields.add(FieldMeta.builder()
        .setId("textEmptyHeadline")
        .setName("textEmptyHeadline")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("textEmptyIntro")
        .setName("textEmptyIntro")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("imageSquare")
        .setName("imageSquare")
        .setLinkType("ASSET")
        .build());
    // An array of linked Resource objects; like the asset links, it gets no column in the CREATE
    // statement.
    fields.add(FieldMeta.builder()
        .setId("settingsElements")
        .setName("settingsElements")
        .setArrayType("com.contentful.vault.Resource")
        .build());
  }

  @Override public String getTableName() {
    return "entry_c2v0dgluz3nqywdl";
  }

  /**
   * Columns 0 to 2 are remote_id, created_at and updated_at, so title is 3 and textEmptyIntro is
   * 7, matching the CREATE order below. icon, imageSquare and settingsElements stay null here, and
   * highlightOnUpdate is true only for a stored 1.
   */
  @Override public SettingsPage fromCursor(Cursor cursor) {
    SettingsPage item = new SettingsPage();
    setContentType(item, "settingsPage");
    item.title = cursor.getString(3);
    item.textHeadline = cursor.getString(4);
    item.highlightOnUpdate = Integer.valueOf(1).equals(cursor.getInt(5));
    item.textEmptyHeadline = cursor.getString(6);
    item.textEmptyIntro = cursor.getString(7);
    return item;
  }

  /**
   * Unknown or null ids return false and leave item as it was; a value of the wrong type throws
   * ClassCastException.
   */
  @Override public boolean setField(SettingsPage item, String fieldId, Object value) {
    if ("title".equals(fieldId)) {
      item.title = (String)value;
      return true;
    }
    if ("textHeadline".equals(fieldId)) {
      item.textHeadline = (String)value;
      return true;
    }
    if ("icon".equals(fieldId)) {
      item.icon = (Asset)value;
      return true;
    }
    if ("highlightOnUpdate".equals(fieldId)) {
      item.highlightOnUpdate = (Boolean)value;
      return true;
    }
    if ("textEmptyHeadline".equals(fieldId)) {
      item.textEmptyHeadline = (String)value;
      return true;
    }
    if ("textEmptyIntro".equals(fieldId)) {
      item.textEmptyIntro = (String)value;
      return true;
    }
    if ("imageSquare".equals(fieldId)) {
      item.imageSquare = (Asset)value;
      return true;
    }
    if ("settingsElements".equals(fieldId)) {
      // The cast checks only that value is a List, not its element types. A wrong element type
      // only surfaces as ClassCastException when SettingsPage later walks the list.
      item.settingsElements = (java.util.List<com.contentful.vault.Resource>)value;
      return true;
    }
    return false;
  }

  @Override public List<FieldMeta> getFields() {
    return fields;
  }

  @Override public List<String> getCreateStatements(SpaceHelper space) {
    List<String> statements = new ArrayList<String>();
    for (String locale : space.getLocales()) {
      statements.add("CREATE TABLE `"+getTableName()+"$"+locale+"` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `textHeadline` TEXT, `highlightOnUpdate` BOOL, `textEmptyHeadline` TEXT, `textEmptyIntro` TEXT);");
    }
    return statements;
  }
}
