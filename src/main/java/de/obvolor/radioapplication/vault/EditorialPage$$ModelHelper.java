/*
 * Maps EditorialPage entries to and from SQLite for the Vault ModelHelper contract. The five text
 * and boolean fields become columns of one table per locale and are read back by fromCursor. The
 * icon and imageSquare asset links and the linked editorial entry have no column and reach an
 * EditorialPage only through setField. The column order in the CREATE statement and the cursor
 * indices must stay in step.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("all")
public final class EditorialPage$$ModelHelper extends ModelHelper<EditorialPage> {
  final List<FieldMeta> fields;

  public EditorialPage$$ModelHelper() {
    fields = new ArrayList<>();
    fields.add(FieldMeta.builder().setId("title").setName("title").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textHeadline").setName("textHeadline").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("icon").setName("icon").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("highlightOnUpdate").setName("highlightOnUpdate").setSqliteType("BOOL").build());
    fields.add(FieldMeta.builder().setId("textEmptyHeadline").setName("textEmptyHeadline").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textEmptyIntro").setName("textEmptyIntro").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("imageSquare").setName("imageSquare").setLinkType("ASSET").build());
    // An ENTRY link refers to another entry rather than an asset; setField casts it to Editorial.
    fields.add(FieldMeta.builder().setId("editorial").setName("editorial").setLinkType("ENTRY").build());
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
      // The table is named from getTableName plus "$" and the locale id. highlightOnUpdate sits
      // between the text columns because link fields are dropped from the field order.
      createStatements.add("CREATE TABLE `entry_zwrpdg9yawfsugfnzq$" + id + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `textHeadline` TEXT, `highlightOnUpdate` BOOL, `textEmptyHeadline` TEXT, `textEmptyIntro` TEXT);");
    }
    return createStatements;
  }

  @Override
  public EditorialPage fromCursor(Cursor cursor) {
    EditorialPage resource = new EditorialPage();
    setContentType(resource, "editorialPage");
    // Indices 0 to 2 hold remote_id, created_at and updated_at, so title is index 3.
    resource.title = cursor.getString(3);
    resource.textHeadline = cursor.getString(4);
    // Index 5 is highlightOnUpdate, the column after textHeadline once icon is left out; only a
    // stored 1 yields true.
    resource.highlightOnUpdate = Integer.valueOf(1).equals(cursor.getInt(5));
    resource.textEmptyHeadline = cursor.getString(6);
    resource.textEmptyIntro = cursor.getString(7);
    return resource;
  }

  @Override
  public boolean setField(EditorialPage entry, String name, Object value) {
    if ("title".equals(name)) {
      entry.title = (String) value;
    } else if ("textHeadline".equals(name)) {
      entry.textHeadline = (String) value;
    } else if ("icon".equals(name)) {
      entry.icon = (Asset) value;
    } else if ("highlightOnUpdate".equals(name)) {
      entry.highlightOnUpdate = (Boolean) value;
    } else if ("textEmptyHeadline".equals(name)) {
      entry.textEmptyHeadline = (String) value;
    } else if ("textEmptyIntro".equals(name)) {
      entry.textEmptyIntro = (String) value;
    } else if ("imageSquare".equals(name)) {
      entry.imageSquare = (Asset) value;
    } else if ("editorial".equals(name)) {
      entry.editorial = (Editorial) value;
    } else {
      // False means the name matched none of the eight fields.
      return false;
    }
    return true;
  }

  @Override
  public String getTableName() {
    return "entry_zwrpdg9yawfsugfnzq";
  }
}
