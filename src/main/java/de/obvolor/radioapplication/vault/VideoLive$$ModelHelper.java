/*
 * Maps the VideoLive content type onto SQLite for the Contentful Vault library, following the same
 * pattern as the Video helper but with three more fields: urlVideoLive, urlChat and startTime. The
 * constructor lists field metadata, getCreateStatements creates one table per locale, and
 * fromCursor reads a row back by column index. setField assigns values by field id. The field
 * list, the CREATE column order and the cursor indices must stay in step; a new field needs a
 * column, an index in fromCursor and a branch in setField.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

// Generated code from Contentful. Do not modify this class directly!
public final class VideoLive$$ModelHelper extends ModelHelper<VideoLive> {
    /**
     * Filled once by the constructor and returned unchanged by getFields. It holds eleven entries,
     * two of which are asset links.
     */
    final List<FieldMeta> fields = new ArrayList<>();

    public VideoLive$$ModelHelper() {
        super();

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
                .setId("textPlayerIntro")
                .setName("textPlayerIntro")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("textPlayerHead")
                .setName("textPlayerHead")
                .setSqliteType("TEXT")
                .build());

        // Marked as an asset link, so the CREATE statement has no column for it; the same holds
        // for imageRectangle.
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
                .setId("urlVideoLive")
                .setName("urlVideoLive")
                .setSqliteType("TEXT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("duration")
                .setName("duration")
                .setSqliteType("INT")
                .build());

        fields.add(FieldMeta.builder()
                .setId("urlChat")
                .setName("urlChat")
                .setSqliteType("TEXT")
                .build());

        // startTime is kept as plain TEXT and nothing in this helper parses it.
        fields.add(FieldMeta.builder()
                .setId("startTime")
                .setName("startTime")
                .setSqliteType("TEXT")
                .build());


    }

    @Override
    public List<FieldMeta> getFields() {
        return fields;
    }

    @Override
    public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> result = new ArrayList<>();
        // Builds one statement per locale; each table name is the base name plus "$" and the
        // locale.
        for (String locale : spaceHelper.getLocales()) {
            // The table has twelve columns: three for metadata, then the nine non-link fields at
            // indices 3 to 11.
            result.add("CREATE TABLE `entry_bwvkawfwawrlb0xpdmu$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `textHeadline` TEXT, `textIntro` TEXT, `textPlayerIntro` TEXT, `textPlayerHead` TEXT, `urlVideoLive` TEXT, `duration` INT, `urlChat` TEXT, `startTime` TEXT);");

        }

        return result;
    }

    @Override
    public VideoLive fromCursor(Cursor cursor) {
        VideoLive object = new VideoLive();
        // The content type id is set directly because no column stores it.
        setContentType(object, "mediaVideoLive");

        // Indices 0 to 2 are the metadata columns, so title is at 3. The indices follow the CREATE
        // order: urlVideoLive is at 8, duration at 9, urlChat at 10 and startTime at 11.
        object.title = cursor.getString(3);
        object.textHeadline = cursor.getString(4);
        object.textIntro = cursor.getString(5);
        object.textPlayerIntro = cursor.getString(6);
        object.textPlayerHead = cursor.getString(7);
        object.urlVideoLive = cursor.getString(8);
        // Read with getInt into the boxed Integer field.
        object.duration = cursor.getInt(9);
        object.urlChat = cursor.getString(10);
        object.startTime = cursor.getString(11);

        return object;
    }

    @Override
    public boolean setField(VideoLive object, String fieldId, Object value) {
        if ("title".equals(fieldId)) {
            object.title = (String) value;
            return true;
        }

        if ("textHeadline".equals(fieldId)) {
            object.textHeadline = (String) value;
            return true;
        }

        if ("textIntro".equals(fieldId)) {
            object.textIntro = (String) value;
            return true;
        }

        if ("textPlayerIntro".equals(fieldId)) {
            object.textPlayerIntro = (String) value;
            return true;
        }

        if ("textPlayerHead".equals(fieldId)) {
            object.textPlayerHead = (String) value;
            return true;
        }

        if ("imageSquare".equals(fieldId)) {
            object.imageSquare = (Asset) value;
            return true;
        }

        if ("imageRectangle".equals(fieldId)) {
            object.imageRectangle = (Asset) value;
            return true;
        }

        if ("urlVideoLive".equals(fieldId)) {
            object.urlVideoLive = (String) value;
            return true;
        }

        if ("duration".equals(fieldId)) {
            object.duration = (Integer) value;
            return true;
        }

        if ("urlChat".equals(fieldId)) {
            object.urlChat = (String) value;
            return true;
        }

        if ("startTime".equals(fieldId)) {
            object.startTime = (String) value;
            return true;
        }


        return false;
    }

    @Override
    public String getTableName() {
        // Returns the base name only; getCreateStatements adds the locale suffix.
        return "entry_bwvkawfwawrlb0xpdmu";
    }
}
