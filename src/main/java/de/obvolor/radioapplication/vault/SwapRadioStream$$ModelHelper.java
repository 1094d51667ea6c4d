/*
 * Maps SwapRadioStream entries between SQLite rows and objects for the ModelHelper base class. The
 * constructor records a FieldMeta per field, getCreateStatements makes one table per locale,
 * fromCursor reads a row by column position and setField assigns one field by id. The entry has
 * the stream text and URL fields of RadioStream but no metaDataId or embeddedMetadata, and its two
 * asset links have no column.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class SwapRadioStream$$ModelHelper extends ModelHelper<SwapRadioStream> {
  final List<FieldMeta> fields = new ArrayList<FieldMeta>();

  public SwapRadioStream$$ModelHelper() {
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
    // textPlayerIntro comes before textPlayerHead here, the reverse of the RadioStream helper, so
    // the column positions of the two helpers differ.
    fields.add(FieldMeta.builder()
        .setId("textPlayerIntro")
        .setName("textPlayerIntro")
        .setSqliteType("TEXT")
        .build());
    fields.add(FieldMeta.builder()
        .setId("textPlayerHead")
        .setName("textPlayerHead")
        .setSqliteType("TEXT")
        .build());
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
  }

  @Override public String getTableName() {
    return "entry_bwvkawftd2fwumfkaw9tdhjlyw0";
  }

  /**
   * Columns 0 to 2 are remote_id, created_at and updated_at, so title is 3, textPlayerIntro 6,
   * textPlayerHead 7 and urlStreamHigh 10, following the CREATE statement below. The asset fields
   * stay null. Changing the column order there requires the same change here.
   */
  @Override public SwapRadioStream fromCursor(Cursor cursor) {
    SwapRadioStream item = new SwapRadioStream();
    setContentType(item, "mediaSwapRadioStream");
    item.title = cursor.getString(3);
    item.textHeadline = cursor.getString(4);
    item.textIntro = cursor.getString(5);
    item.textPlayerIntro = cursor.getString(6);
    item.textPlayerHead = cursor.getString(7);
    item.urlStreamLow = cursor.getString(8);
    item.urlStreamMedium = cursor.getString(9);
    item.urlStreamHigh = cursor.getString(10);
    return item;
  }

  /**
   * Tests each id in turn and casts value to that field's type. It returns false for an unknown or
   * null id without touching item, and throws ClassCastException on a value of the wrong type.
   */
  @Override public boolean setField(SwapRadioStream item, String fieldId, Object value) {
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
    if ("textPlayerIntro".equals(fieldId)) {
      item.textPlayerIntro = (String)value;
      return true;
    }
    if ("textPlayerHead".equals(fieldId)) {
      item.textPlayerHead = (String)value;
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
    return false;
  }

  @Override public List<FieldMeta> getFields() {
    return fields;
  }

  /**
   * Each locale gets its own table, named as the base name, "$" and the locale; for example,
   * locale "de" gives entry_bwvkawftd2fwumfkaw9tdhjlyw0$de. remote_id is UNIQUE within each table.
   */
  @Override public List<String> getCreateStatements(SpaceHelper space) {
    List<String> statements = new ArrayList<String>();
    for (String locale : space.getLocales()) {
      statements.add("CREATE TABLE `"+getTableName()+"$"+locale+"` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `textHeadline` TEXT, `textIntro` TEXT, `textPlayerIntro` TEXT, `textPlayerHead` TEXT, `urlStreamLow` TEXT, `urlStreamMedium` TEXT, `urlStreamHigh` TEXT);");
    }
    return statements;
  }
}
