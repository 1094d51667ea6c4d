/*
 * Maps ContentSlider entries to and from SQLite for the Vault ModelHelper contract.
 * getCreateStatements builds one table per locale from the scalar fields, fromCursor rebuilds an
 * entry from a row, and setField assigns one named value, including the linked sliderElements
 * list, which has no column. The column order in the CREATE statement and the cursor indices in
 * fromCursor must stay in step.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("all")
public final class ContentSlider$$ModelHelper extends ModelHelper<ContentSlider> {
  final List<FieldMeta> fields;

  public ContentSlider$$ModelHelper() {
    fields = new ArrayList<>();
    fields.add(FieldMeta.builder().setId("title").setName("title").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textHeadline").setName("textHeadline").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textIntro").setName("textIntro").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("sliderFormat").setName("sliderFormat").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("showHeadline").setName("showHeadline").setSqliteType("BOOL").build());
    fields.add(FieldMeta.builder().setId("showIntro").setName("showIntro").setSqliteType("BOOL").build());
    // An array of links gets an array type instead of a SQLite type, so it has no column in the
    // CREATE statement and is never read in fromCursor.
    fields.add(FieldMeta.builder().setId("sliderElements").setName("sliderElements").setArrayType("com.contentful.vault.Resource").build());
  }

  @Override
  public List<FieldMeta> getFields() {
    return fields;
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper helper) {
    List<String> createStatements = new ArrayList<>();
    List<String> locales = helper.getLocales();
    for (String id : locales) {
      // The table name is the base name from getTableName plus "$" and the locale id, so two
      // locales give two tables with identical columns, and an empty locale list gives no
      // statements.
      createStatements.add("CREATE TABLE `entry_y29udgvudfnsawrlcg$" + id + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `textHeadline` TEXT, `textIntro` TEXT, `sliderFormat` TEXT, `showHeadline` BOOL, `showIntro` BOOL);");
    }
    return createStatements;
  }

  @Override
  public ContentSlider fromCursor(Cursor cursor) {
    ContentSlider resource = new ContentSlider();
    setContentType(resource, "contentSlider");
    // Indices 0 to 2 hold remote_id, created_at and updated_at, so the first field column, title,
    // is index 3.
    resource.title = cursor.getString(3);
    resource.textHeadline = cursor.getString(4);
    resource.textIntro = cursor.getString(5);
    resource.sliderFormat = cursor.getString(6);
    // Only a stored 1 becomes true; 0 or any other integer becomes false.
    resource.showHeadline = Integer.valueOf(1).equals(cursor.getInt(7));
    resource.showIntro = Integer.valueOf(1).equals(cursor.getInt(8));
    return resource;
  }

  @Override
  public boolean setField(ContentSlider entry, String name, Object value) {
    if ("title".equals(name)) {
      entry.title = (String) value;
    } else if ("textHeadline".equals(name)) {
      entry.textHeadline = (String) value;
    } else if ("textIntro".equals(name)) {
      entry.textIntro = (String) value;
    } else if ("sliderFormat".equals(name)) {
      entry.sliderFormat = (String) value;
    } else if ("showHeadline".equals(name)) {
      entry.showHeadline = (Boolean) value;
    } else if ("showIntro".equals(name)) {
      entry.showIntro = (Boolean) value;
    } else if ("sliderElements".equals(name)) {
      entry.sliderElements = (List) value;
    } else {
      // False tells the caller that the name matched none of the seven fields.
      return false;
    }
    return true;
  }

  @Override
  public String getTableName() {
    return "entry_y29udgvudfnsawrlcg";
  }
}
