/*
 * Maps the "podcastPlaylist" content type between PodcastPlaylist objects and SQLite rows. Eight
 * fields are described, and the four text fields become columns of one table per locale, which
 * fromCursor reads back. The two image assets and the two arrays of Button and PodcastEpisode
 * entries have no column and are assigned through setField.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class PodcastPlaylist$$ModelHelper extends ModelHelper<PodcastPlaylist> {
  final List<FieldMeta> fields;

  public PodcastPlaylist$$ModelHelper() {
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
        .setId("textFooter")
        .setName("textFooter")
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
    this.fields.add(FieldMeta.builder()
        .setId("actionButtons")
        .setName("actionButtons")
        .setArrayType("de.obvolor.radioapplication.vault.Button")
        .build());
    this.fields.add(FieldMeta.builder()
        .setId("podcastEpisodes")
        .setName("podcastEpisodes")
        .setArrayType("de.obvolor.radioapplication.vault.PodcastEpisode")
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
      // Columns 0 to 2 hold bookkeeping, then title, textHeadline, textIntro and textFooter take
      // positions 3 to 6; locale "de-DE" gives entry_cg9ky2fzdfbsyxlsaxn0$de-DE.
      statements.add("CREATE TABLE `entry_cg9ky2fzdfbsyxlsaxn0$" + locale + "` (" + "`remote_id` STRING NOT NULL UNIQUE, " + "`created_at` STRING NOT NULL, " + "`updated_at` STRING, " + "`title` TEXT, " + "`textHeadline` TEXT, " + "`textIntro` TEXT, " + "`textFooter` TEXT);");
    }
    return statements;
  }

  @Override
  public PodcastPlaylist fromCursor(Cursor c) {
    PodcastPlaylist item = new PodcastPlaylist();
    // Sets the same content type id as the @ContentType annotation and getContentType on
    // PodcastPlaylist.
    setContentType(item, "podcastPlaylist");
    // These positions assume the cursor returns columns in CREATE order.
    item.title = c.getString(3);
    item.textHeadline = c.getString(4);
    item.textIntro = c.getString(5);
    item.textFooter = c.getString(6);
    return item;
  }

  @Override
  public boolean setField(PodcastPlaylist item, String field, Object value) {
    // A null or unknown field name matches no branch and returns false without touching the item.
    if (PodcastPlaylist$Fields.TITLE.equals(field)) {
      item.title = (String) value;
      return true;
    } else if (PodcastPlaylist$Fields.TEXT_HEADLINE.equals(field)) {
      item.textHeadline = (String) value;
      return true;
    } else if (PodcastPlaylist$Fields.TEXT_INTRO.equals(field)) {
      item.textIntro = (String) value;
      return true;
    } else if (PodcastPlaylist$Fields.TEXT_FOOTER.equals(field)) {
      item.textFooter = (String) value;
      return true;
    } else if (PodcastPlaylist$Fields.IMAGE_SQUARE.equals(field)) {
      item.imageSquare = (com.contentful.vault.Asset) value;
      return true;
    } else if (PodcastPlaylist$Fields.IMAGE_RECTANGLE.equals(field)) {
      item.imageRectangle = (com.contentful.vault.Asset) value;
      return true;
    } else if (PodcastPlaylist$Fields.ACTION_BUTTONS.equals(field)) {
      // The generic list cast is unchecked, so an element of another type fails only later, when
      // it is read as a Button.
      item.actionButtons = (List<de.obvolor.radioapplication.vault.Button>) value;
      return true;
    } else if (PodcastPlaylist$Fields.PODCAST_EPISODES.equals(field)) {
      // This is the same unchecked list cast; PodcastPlaylist later treats each element as IMedia.
      item.podcastEpisodes = (List<de.obvolor.radioapplication.vault.PodcastEpisode>) value;
      return true;
    }
    return false;
  }

  @Override
  public String getTableName() {
    // Each locale's table adds "$" and the locale to this base name.
    return "entry_cg9ky2fzdfbsyxlsaxn0";
  }
}
