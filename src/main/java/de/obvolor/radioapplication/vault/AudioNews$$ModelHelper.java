/*
 * Converts mediaAudioNews entries between AudioNews objects and SQLite rows, with one table per
 * locale, for Vault. Nine fields are declared. Seven have SQLite types and become columns, while
 * imageSquare and imageRectangle are asset links without a column. fromCursor therefore restores
 * only the seven column values, and the two links are assigned only through setField. Ids, column
 * names and the cursor positions are literal copies of one another and must stay aligned.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class AudioNews$$ModelHelper extends ModelHelper<AudioNews> {
  /**
   * Created by the constructor in the entry's field order, including both link fields; getFields
   * returns this same list.
   */
  final List<FieldMeta> fields;

  public AudioNews$$ModelHelper() {
    fields = new ArrayList<FieldMeta>();
    fields.add(FieldMeta.builder().setId("title").setName("title").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textHeadline").setName("textHeadline").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textIntro").setName("textIntro").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textPlayerIntro").setName("textPlayerIntro").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("textPlayerHead").setName("textPlayerHead").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("imageSquare").setName("imageSquare").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("imageRectangle").setName("imageRectangle").setLinkType("ASSET").build());
    fields.add(FieldMeta.builder().setId("urlAudioNews").setName("urlAudioNews").setSqliteType("TEXT").build());
    fields.add(FieldMeta.builder().setId("duration").setName("duration").setSqliteType("INT").build());
  }

  @Override public List<FieldMeta> getFields() {
    return fields;
  }

  @Override public String getTableName() {
    return "entry_bwvkawfbdwrpb05ld3m";
  }

  @Override public List<String> getCreateStatements(SpaceHelper helper) {
    List<String> statements = new ArrayList<String>();
    for (String locale : helper.getLocales()) {
      // The statement holds the three fixed leading columns and then seven field columns; an empty
      // locale list produces no statements.
      statements.add("CREATE TABLE `entry_bwvkawfbdwrpb05ld3m$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `textHeadline` TEXT, `textIntro` TEXT, `textPlayerIntro` TEXT, `textPlayerHead` TEXT, `urlAudioNews` TEXT, `duration` INT);");
    }
    return statements;
  }

  @Override public AudioNews fromCursor(Cursor cursor) {
    AudioNews instance = new AudioNews();
    setContentType(instance, "mediaAudioNews");
    // Positions 3 to 9 follow the CREATE statement's column order after remote_id, created_at and
    // updated_at.
    instance.title = cursor.getString(3);
    instance.textHeadline = cursor.getString(4);
    instance.textIntro = cursor.getString(5);
    instance.textPlayerIntro = cursor.getString(6);
    instance.textPlayerHead = cursor.getString(7);
    instance.urlAudioNews = cursor.getString(8);
    // The boxed primitive from getInt means a duration loaded from a row is never null.
    instance.duration = cursor.getInt(9);
    return instance;
  }

  @Override public boolean setField(AudioNews instance, String fieldId, Object data) {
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
      // Only setField fills the asset links, so an instance from fromCursor has both images null.
      instance.imageSquare = (Asset) data;
    } else if ("imageRectangle".equals(fieldId)) {
      instance.imageRectangle = (Asset) data;
    } else if ("urlAudioNews".equals(fieldId)) {
      instance.urlAudioNews = (String) data;
    } else if ("duration".equals(fieldId)) {
      // A non-Integer value such as a Long throws ClassCastException; null is accepted and leaves
      // duration null.
      instance.duration = (Integer) data;
    } else {
      // Returns false for any id outside the nine declared fields.
      return false;
    }
    return true;
  }
}
