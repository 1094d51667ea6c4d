/*
 * Maps button entries to and from per-locale SQLite tables for Vault. Three text fields are stored
 * as columns. action is declared as an entry link and has no column, so fromCursor leaves it unset
 * and only setField assigns it, expecting an ActionLink.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Button$$ModelHelper extends ModelHelper<Button> {
  final List<FieldMeta> fields;

  public Button$$ModelHelper() {
    fields = new ArrayList<FieldMeta>();
    fields.add(FieldMeta.builder().setId("title").setName("title").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textLabel").setName("textLabel").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("colorTint").setName("colorTint").setSqliteType("TEXT").build());
    // An ENTRY link with no SQLite type, which is why the CREATE statement has no action column.
    fields.add(FieldMeta.builder().setId("action").setName("action").setLinkType("ENTRY").build());
  }

  @Override public List<FieldMeta> getFields() {
    return fields;
  }

  @Override public String getTableName() {
    return "entry_ynv0dg9u";
  }

  @Override public List<String> getCreateStatements(SpaceHelper helper) {
    List<String> statements = new ArrayList<String>();
    for (String locale : helper.getLocales()) {
      statements.add("CREATE TABLE `entry_ynv0dg9u$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `textLabel` TEXT, `colorTint` TEXT);");
    }
    return statements;
  }

  @Override public Button fromCursor(Cursor cursor) {
    Button instance = new Button();
    setContentType(instance, "button");
    // Positions 3 to 5 follow the three fixed leading columns of the CREATE statement.
    instance.title = cursor.getString(3);
    instance.textLabel = cursor.getString(4);
    instance.colorTint = cursor.getString(5);
    return instance;
  }

  @Override public boolean setField(Button instance, String fieldId, Object data) {
    if ("title".equals(fieldId)) {
      instance.title = (String) data;
    } else if ("textLabel".equals(fieldId)) {
      instance.textLabel = (String) data;
    } else if ("colorTint".equals(fieldId)) {
      instance.colorTint = (String) data;
    } else if ("action".equals(fieldId)) {
      // Data must be an ActionLink or null; any other entry type makes the cast throw
      // ClassCastException.
      instance.action = (ActionLink) data;
    } else {
      // Returns false for ids that this type does not declare.
      return false;
    }
    return true;
  }
}
