/*
 * Maps mediaAudio entries between Audio objects and per-locale SQLite tables for Vault. The
 * constructor lists nine fields: seven are stored as columns, and imageSquare and imageRectangle
 * are asset links with no SQLite type. Only the seven get columns, so fromCursor restores only
 * those, and setField is the only method here that assigns the two asset links. Field ids, column
 * names and cursor indexes are repeated as literals and must be changed together.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Audio$$ModelHelper extends ModelHelper<Audio> {
  /**
   * Keeps the entry's field order, including the two link fields that have no column.
   */
  final List<FieldMeta> fields;

  public Audio$$ModelHelper() {
    fields = new ArrayList<FieldMeta>();
    fields.add(FieldMeta.builder().setId("title").setName("title").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textHeadline").setName("textHeadline").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textIntro").setName("textIntro").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textPlayerIntro").setName("textPlayerIntro").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textPlayerHead").setName("textPlayerHead").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("imageSquare").setName("imageSquare").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("imageRectangle").setName("imageRectangle").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("urlAudio").setName("urlAudio").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("duration").setName("duration").setSqliteType("INT").build());
  }

  @Override public List<FieldMeta> getFields() {
    return fields;
  }

  @Override public String getTableName() {
    return "entry_bwvkawfbdwrpbw";
  }

  @Override public List<String> getCreateStatements(SpaceHelper helper) {
    List<String> statements = new ArrayList<String>();
    for (String locale : helper.getLocales()) {
      // The columns are the three fixed ones and then the seven stored fields in list order, with
      // no columns for the image links.
      statements.add("CREATE TABLE `entry_bwvkawfbdwrpbw$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `textHeadline` TEXT, `textIntro` TEXT, `textPlayerIntro` TEXT, `textPlayerHead` TEXT, `urlAudio` TEXT, `duration` INT);");
    }
    return statements;
  }

  @Override public Audio fromCursor(Cursor cursor) {
    Audio instance = new Audio();
    setContentType(instance, "mediaAudio");
    // Title is column 3 and duration column 9, following the order of the CREATE statement after
    // its three leading columns.
    instance.title = cursor.getString(3);
    instance.textHeadline = cursor.getString(4);
    instance.textIntro = cursor.getString(5);
    instance.textPlayerIntro = cursor.getString(6);
    instance.textPlayerHead = cursor.getString(7);
    instance.urlAudio = cursor.getString(8);
    // getInt returns a primitive int that is boxed here, so a duration read from a row is never
    // null.
    instance.duration = cursor.getInt(9);
    return instance;
  }

  @Override public boolean setField(Audio instance, String fieldId, Object data) {
    if ("title".equals(fieldId)) {
      instance.title = (String) data;
    } else if ("textHeadline".equals(fieldId)) {
      instance.textHeadline = (String) data;
    } else if ("textIntro".equals(fieldId)) {
      instance.textIntro = (String) data;
    } else if ("textPlayerIntro".equals(fieldId)) {
      instance.textPlayerIntro = (String) data;
    } else if ("textPlayerHead".equals(fieldId)) {
      instance.textPlayerHead = (String) data;
    } else if ("imageSquare".equals(fieldId)) {
      // Asset links are only assigned here, as Asset objects; a row read back by fromCursor leaves
      // both images null.
      instance.imageSquare = (Asset) data;
    } else if ("imageRectangle".equals(fieldId)) {
      instance.imageRectangle = (Asset) data;
    } else if ("urlAudio".equals(fieldId)) {
      instance.urlAudio = (String) data;
    } else if ("duration".equals(fieldId)) {
      // Data must be an Integer or null; a Long or another Number makes the cast throw
      // ClassCastException, and null leaves duration null.
      instance.duration = (Integer) data;
    } else {
      return false;
    }
    return true;
  }
}
