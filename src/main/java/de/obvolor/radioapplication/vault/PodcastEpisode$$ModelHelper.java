/*
 * Maps the "mediaPodcastEpisode" content type between PodcastEpisode objects and SQLite rows. The
 * constructor lists nine fields, and the seven with a SQLite type become columns in one table per
 * locale. fromCursor reads those seven columns back by position. The two image assets get no
 * column and reach the object through setField, which assigns any of the nine fields by name.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class PodcastEpisode$$ModelHelper extends ModelHelper<PodcastEpisode> {
  /**
   * The metadata list is built once, in declaration order; duration is the one INT field, and both
   * images are asset links.
   */
  final List<FieldMeta> fields;

  public PodcastEpisode$$ModelHelper() {
    this.fields = new ArrayList<>();
    this.fields.add(FieldMeta.builder()
        .setId("title")
        .setName("title")
        .setSqliteType("TEXT")
        .build());
    this.fields.add(FieldMeta.builder()
        .setId("textHeadline")
        .setName("textHeadline")
        .setSqliteType("TEXT")
        .build());
    this.fields.add(FieldMeta.builder()
        .setId("textIntro")
        .setName("textIntro")
        .setSqliteType("TEXT")
        .build());
    this.fields.add(FieldMeta.builder()
        .setId("urlStream")
        .setName("urlStream")
        .setSqliteType("TEXT")
        .build());
    this.fields.add(FieldMeta.builder()
        .setId("duration")
        .setName("duration")
        .setSqliteType("INT")
        .build());
    this.fields.add(FieldMeta.builder()
        .setId("textPlayerIntro")
        .setName("textPlayerIntro")
        .setSqliteType("TEXT")
        .build());
    this.fields.add(FieldMeta.builder()
        .setId("textPlayerHead")
        .setName("textPlayerHead")
        .setSqliteType("TEXT")
        .build());
    this.fields.add(FieldMeta.builder()
        .setId("imageSquare")
        .setName("imageSquare")
        .setLinkType("ASSET")
        .build());
    this.fields.add(FieldMeta.builder()
        .setId("imageRectangle")
        .setName("imageRectangle")
        .setLinkType("ASSET")
        .build());
  }

  @Override
  public List<FieldMeta> getFields() {
    return this.fields;
  }

  @Override
  public List<String> getCreateStatements(SpaceHelper spaceHelper) {
    List<String> statements = new ArrayList<>();
    for (String locale : spaceHelper.getLocales()) {
      // The column order here fixes the cursor positions used in fromCursor: the three bookkeeping
      // columns take positions 0 to 2, then title takes 3, on through textPlayerHead at 9. With
      // locale "de-DE" the table is entry_bwvkawfqb2rjyxn0rxbpc29kzq$de-DE.
      statements.add("CREATE TABLE `entry_bwvkawfqb2rjyxn0rxbpc29kzq$" + locale + "` (" + "`remote_id` STRING NOT NULL UNIQUE, " + "`created_at` STRING NOT NULL, " + "`updated_at` STRING, " + "`title` TEXT, " + "`textHeadline` TEXT, " + "`textIntro` TEXT, " + "`urlStream` TEXT, " + "`duration` INT, " + "`textPlayerIntro` TEXT, " + "`textPlayerHead` TEXT);");
    }
    return statements;
  }

  @Override
  public PodcastEpisode fromCursor(Cursor c) {
    PodcastEpisode item = new PodcastEpisode();
    setContentType(item, "mediaPodcastEpisode");
    item.title = c.getString(3);
    item.textHeadline = c.getString(4);
    item.textIntro = c.getString(5);
    item.urlStream = c.getString(6);
    // duration is the one column read with getInt, which matches its INT column type.
    item.duration = c.getInt(7);
    item.textPlayerIntro = c.getString(8);
    item.textPlayerHead = c.getString(9);
    return item;
  }

  @Override
  public boolean setField(PodcastEpisode item, String field, Object value) {
    // Constant-first comparisons make a null field name fall through to false.
    if (PodcastEpisode$Fields.TITLE.equals(field)) {
      item.title = (String) value;
      return true;
    } else if (PodcastEpisode$Fields.TEXT_HEADLINE.equals(field)) {
      item.textHeadline = (String) value;
      return true;
    } else if (PodcastEpisode$Fields.TEXT_INTRO.equals(field)) {
      item.textIntro = (String) value;
      return true;
    } else if (PodcastEpisode$Fields.URL_STREAM.equals(field)) {
      item.urlStream = (String) value;
      return true;
    } else if (PodcastEpisode$Fields.DURATION.equals(field)) {
      // A non-null value must be an Integer, so a Long or a String here throws ClassCastException;
      // a null value leaves duration null.
      item.duration = (Integer) value;
      return true;
    } else if (PodcastEpisode$Fields.TEXT_PLAYER_INTRO.equals(field)) {
      item.textPlayerIntro = (String) value;
      return true;
    } else if (PodcastEpisode$Fields.TEXT_PLAYER_HEAD.equals(field)) {
      item.textPlayerHead = (String) value;
      return true;
    } else if (PodcastEpisode$Fields.IMAGE_SQUARE.equals(field)) {
      item.imageSquare = (com.contentful.vault.Asset) value;
      return true;
    } else if (PodcastEpisode$Fields.IMAGE_RECTANGLE.equals(field)) {
      item.imageRectangle = (com.contentful.vault.Asset) value;
      return true;
    }
    // An unknown name, such as a field that is not in this chain, leaves the item untouched.
    return false;
  }

  @Override
  public String getTableName() {
    // This is the base name, without the "$" and locale that getCreateStatements appends.
    return "entry_bwvkawfqb2rjyxn0rxbpc29kzq";
  }
}
