/*
 * Maps RadioStream entries between SQLite rows and objects for the ModelHelper base class. The
 * constructor records one FieldMeta per field, and getCreateStatements builds one table per
 * locale. fromCursor rebuilds an object from a row of that table by column position, and setField
 * assigns a single field by its id. Text and boolean fields have SQLite columns, while the two
 * asset links carry only a link type and never reach a column, so a row alone never yields images.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class RadioStream$$ModelHelper extends ModelHelper<RadioStream> {
  /**
   * Field metadata in declaration order, filled once by the constructor; getFields returns this
   * same list instance.
   */
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public RadioStream$$ModelHelper() {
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
        .setId("textIntro")
        .setName("textIntro")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("textPlayerHead")
        .setName("textPlayerHead")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("textPlayerIntro")
        .setName("textPlayerIntro")
        .setSqliteType("TEXT")
        .build());
    // Asset links get setLinkType instead of setSqliteType, which is why the CREATE statement
    // below has no imageSquare or imageRectangle column.
    fields.add(FieldMeta.builder()
        .setId("imageSquare")
        .setName("imageSquare")
        .setLinkType("ASSET")
        .build());
    fields.add(FieldMeta.builder()
        .setId("imageRectangle")
        .setName("imageRectangle")
        .setLinkType("ASSET")
        .build());
    fields.add(FieldMeta.builder()
        .setId("urlStreamLow")
        .setName("urlStreamLow")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("urlStreamMedium")
        .setName("urlStreamMedium")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("urlStreamHigh")
        .setName("urlStreamHigh")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("metaDataId")
        .setName("metaDataId")
        .setSqliteType("TEXT")
        .build());
    // Declared as BOOL, but fromCursor reads it back as an integer and compares it with 1.
    fields.add(FieldMeta.builder()
        .setId("embeddedMetadata")
        .setName("embeddedMetadata")
        .setSqliteType("BOOL")
        .build());
  }

  @Override public String getTableName() {
    return "entry_bwvkawfsywrpb1n0cmvhbq";
  }

  @Override public RadioStream fromCursor(Cursor cursor) {
    RadioStream item = new RadioStream();
    setContentType(item, "mediaRadioStream");
    item.title = cursor.getString(3);
    item.textHeadline = cursor.getString(4);
    item.textIntro = cursor.getString(5);
    item.textPlayerHead = cursor.getString(6);
    item.textPlayerIntro = cursor.getString(7);
    item.urlStreamLow = cursor.getString(8);
    item.urlStreamMedium = cursor.getString(9);
    item.urlStreamHigh = cursor.getString(10);
    item.metaDataId = cursor.getString(11);
    // getInt gives a primitive that is boxed to Integer, so only a stored 1 gives true; 0, 2 or -1
    // all give false.
    item.embeddedMetadata = Integer.valueOf(1).equals(cursor.getInt(12));
    return item;
  }

  /**
   * Compares fieldId with each known id in turn and casts value to that field's type. An unknown
   * or null id returns false and leaves item untouched, and a value of the wrong type throws
   * ClassCastException. In this class the two assets are assigned only here.
   */
  @Override public boolean setField(RadioStream item, String fieldId, Object value) {
    if ("title".equals(fieldId)) {
      item.title = (String)value;
      return true;
    }
    if ("textHeadline".equals(fieldId)) {
      item.textHeadline = (String)value;
      return true;
    }
    if ("textIntro".equals(fieldId)) {
      item.textIntro = (String)value;
      return true;
    }
    if ("textPlayerHead".equals(fieldId)) {
      item.textPlayerHead = (String)value;
      return true;
    }
    if ("textPlayerIntro".equals(fieldId)) {
      item.textPlayerIntro = (String)value;
      return true;
    }
    if ("imageSquare".equals(fieldId)) {
      item.imageSquare = (Asset)value;
      return true;
    }
    if ("imageRectangle".equals(fieldId)) {
      item.imageRectangle = (Asset)value;
      return true;
    }
    if ("urlStreamLow".equals(fieldId)) {
      item.urlStreamLow = (String)value;
      return true;
    }
    if ("urlStreamMedium".equals(fieldId)) {
      item.urlStreamMedium = (String)value;
      return true;
    }
    if ("urlStreamHigh".equals(fieldId)) {
      item.urlStreamHigh = (String)value;
      return true;
    }
    if ("metaDataId".equals(fieldId)) {
      item.metaDataId = (String)value;
      return true;
    }
    if ("embeddedMetadata".equals(fieldId)) {
      item.embeddedMetadata = (Boolean)value;
      return true;
    }
    return false;
  }

  @Override public List<FieldMeta> getFields() {
    return fields;
  }

  /**
   * Builds one statement per locale, naming each table as the base name plus "$" plus the locale,
   * so locale "en-US" gives table entry_bwvkawfsywrpb1n0cmvhbq$en-US. remote_id is UNIQUE, so each
   * table holds at most one row per entry.
   */
  @Override public List<String> getCreateStatements(SpaceHelper space) {
    List<String> statements = new ArrayList<String>();
    for (String locale : space.getLocales()) {
      statements.add("CREATE TABLE `"+getTableName()+"$"+locale+"` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `textHeadline` TEXT, `textIntro` TEXT, `textPlayerHead` TEXT, `textPlayerIntro` TEXT, `urlStreamLow` TEXT, `urlStreamMedium` TEXT, `urlStreamHigh` TEXT, `metaDataId` TEXT, `embeddedMetadata` BOOL);");
    }
    return statements;
  }
}
