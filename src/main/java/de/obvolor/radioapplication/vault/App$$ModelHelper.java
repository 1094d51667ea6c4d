/*
 * Maps the app content type to SQLite tables for the Contentful Vault library, one table per
 * locale. The field list describes the version column and the two entry links. getCreateStatements
 * builds a table for each locale, fromCursor rebuilds an App from a row, and setField assigns a
 * value by its field name.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.Resource;
import com.contentful.vault.SpaceHelper;
import java.util.ArrayList;
import java.util.List;

public final class App$$ModelHelper extends ModelHelper<App> {
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public App$$ModelHelper() {
    // Only version has a SQLite type and therefore a column; the two links have no column and are
    // filled in through setField.
    fields.add(FieldMeta.builder().setId("version").setName("version").setSqliteType("INT").build());
    fields.add(FieldMeta.builder().setId("defaultItem").setName("defaultItem").setLinkType("ENTRY").build());
    fields.add(FieldMeta.builder().setId("menu").setName("menu").setLinkType("ENTRY").build());
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @Override
  public String getTableName() {
    return "entry_yxbw";
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> list = new ArrayList<String>();
    for (String code : spaceHelper.getLocales()) {
      // The columns come in the order fromCursor reads them, which puts version at index 3.
      list.add("CREATE TABLE `entry_yxbw$" + code + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `version` INT);");
    }
    return list;
  }

  @Override
  @SuppressWarnings("unchecked")
  public App fromCursor(Cursor cursor) {
    App result = new App();
    setContentType(result, "app");
    // Only the version is read here; the links aren't in the row and stay null.
    result.version = cursor.getInt(3);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setField(App resource, String name, Object value) {
    if ("version".equals(name)) {
      resource.version = (Integer) value;
    }
    else if ("defaultItem".equals(name)) {
      resource.defaultItem = (Resource) value;
    }
    else if ("menu".equals(name)) {
      resource.menu = (Resource) value;
    }
    else {
      // Returning false tells the caller that the name isn't a field of this type.
      return false;
    }
    return true;
  }
}
