/*
 * Maps ActionLink entries to and from SQLite rows for the Vault library. The field list describes
 * three text fields, getCreateStatements builds one table per locale, fromCursor rebuilds an
 * instance from a row, and setField fills one field by its id. Field ids, column names and the
 * table name are repeated as literals in each method, so they must be changed together.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class ActionLink$$ModelHelper extends ModelHelper<ActionLink> {
  /**
   * Built once in the constructor; getFields returns this same list on every call.
   */
  final List<FieldMeta> fields;

  public ActionLink$$ModelHelper() {
    fields = new ArrayList<FieldMeta>();
    fields.add(FieldMeta.builder().setId("title").setName("title").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("url").setName("url").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("linkType").setName("linkType").setSqliteType("TEXT").build());
  }

  @Override public List<FieldMeta> getFields() {
    return fields;
  }

  @Override public String getTableName() {
    return "entry_ywn0aw9utgluaw";
  }

  @Override public List<String> getCreateStatements(SpaceHelper helper) {
    List<String> statements = new ArrayList<String>();
    for (String locale : helper.getLocales()) {
      // Each locale gets its own table, named by the base name plus a $ and the locale, so the
      // locales en and de give two statements; an empty locale list gives no statements.
      statements.add("CREATE TABLE `entry_ywn0aw9utgluaw$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `url` TEXT, `linkType` TEXT);");
    }
    return statements;
  }

  @Override public ActionLink fromCursor(Cursor cursor) {
    ActionLink instance = new ActionLink();
    setContentType(instance, "actionLink");
    // Columns are read by position: 0 to 2 are remote_id, created_at and updated_at in the CREATE
    // statement, so title is 3; reordering the columns there means shifting these indexes.
    instance.title = cursor.getString(3);
    instance.url = cursor.getString(4);
    instance.linkType = cursor.getString(5);
    return instance;
  }

  @Override public boolean setField(ActionLink instance, String fieldId, Object data) {
    if ("title".equals(fieldId)) {
      instance.title = (String) data;
    } else if ("url".equals(fieldId)) {
      instance.url = (String) data;
    } else if ("linkType".equals(fieldId)) {
      instance.linkType = (String) data;
    } else {
      // False tells the caller that the id matched no field; for a known id the data must be a
      // String or null, or the cast throws.
      return false;
    }
    return true;
  }
}
