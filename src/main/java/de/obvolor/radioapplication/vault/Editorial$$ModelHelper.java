/*
 * Maps Editorial entries to and from SQLite for the Vault ModelHelper contract. Of the ten fields,
 * the seven text and boolean ones become columns of one table per locale and are read back by
 * fromCursor. The two asset links and the actionButtons array reach an Editorial only through
 * setField. The column order in the CREATE statement and the cursor indices must stay in step.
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
public final class Editorial$$ModelHelper extends ModelHelper<Editorial> {
  final List<FieldMeta> fields;

  public Editorial$$ModelHelper() {
    fields = new ArrayList<>();
    fields.add(FieldMeta.builder().setId("title").setName("title").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textHeadline").setName("textHeadline").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textIntro").setName("textIntro").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textCopy").setName("textCopy").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("colorTint").setName("colorTint").setSqliteType("TEXT").build());
    // Asset links carry a link type rather than a SQLite type, so imageSquare and imageRectangle
    // get no column.
    fields.add(FieldMeta.builder().setId("imageSquare").setName("imageSquare").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("imageRectangle").setName("imageRectangle").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("isSponsored").setName("isSponsored").setSqliteType("BOOL").build());
    fields.add(FieldMeta.builder().setId("promote").setName("promote").setSqliteType("BOOL").build());
    // actionButtons is an array of links typed as Button, and it also has no column.
    fields.add(FieldMeta.builder().setId("actionButtons").setName("actionButtons").setArrayType("de.obvolor.radioapplication.vault.Button").build());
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
      // One statement per locale, with the table named from getTableName plus "$" and the locale
      // id. The seven columns after updated_at follow the field order with the links left out.
      createStatements.add("CREATE TABLE `entry_zwrpdg9yawfs$" + id + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `textHeadline` TEXT, `textIntro` TEXT, `textCopy` TEXT, `colorTint` TEXT, `isSponsored` BOOL, `promote` BOOL);");
    }
    return createStatements;
  }

  @Override
  public Editorial fromCursor(Cursor cursor) {
    Editorial resource = new Editorial();
    setContentType(resource, "editorial");
    // Skips remote_id, created_at and updated_at at indices 0 to 2, so title is index 3.
    resource.title = cursor.getString(3);
    resource.textHeadline = cursor.getString(4);
    resource.textIntro = cursor.getString(5);
    resource.textCopy = cursor.getString(6);
    resource.colorTint = cursor.getString(7);
    // isSponsored sits at index 8 because the asset links have no column; only a stored 1 yields
    // true.
    resource.isSponsored = Integer.valueOf(1).equals(cursor.getInt(8));
    resource.promote = Integer.valueOf(1).equals(cursor.getInt(9));
    return resource;
  }

  @Override
  public boolean setField(Editorial entry, String name, Object value) {
    if ("title".equals(name)) {
      entry.title = (String) value;
    } else if ("textHeadline".equals(name)) {
      entry.textHeadline = (String) value;
    } else if ("textIntro".equals(name)) {
      entry.textIntro = (String) value;
    } else if ("textCopy".equals(name)) {
      entry.textCopy = (String) value;
    } else if ("colorTint".equals(name)) {
      entry.colorTint = (String) value;
    } else if ("imageSquare".equals(name)) {
      entry.imageSquare = (Asset) value;
    } else if ("imageRectangle".equals(name)) {
      entry.imageRectangle = (Asset) value;
    } else if ("isSponsored".equals(name)) {
      entry.isSponsored = (Boolean) value;
    } else if ("promote".equals(name)) {
      entry.promote = (Boolean) value;
    } else if ("actionButtons".equals(name)) {
      entry.actionButtons = (List) value;
    } else {
      // False means the name matched none of the ten fields.
      return false;
    }
    return true;
  }

  @Override
  public String getTableName() {
    return "entry_zwrpdg9yawfs";
  }
}
