/*
 * Maps the Video content type onto SQLite for the Contentful Vault library. The constructor
 * records metadata for each field, and getCreateStatements builds one table per locale. fromCursor
 * rebuilds a Video from a table row, and setField assigns one value by field id. The field list,
 * the column order in the CREATE statement and the cursor indices in fromCursor all describe one
 * layout. Adding or reordering a field therefore means changing all three together, along with
 * setField and the Video class.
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
public final class Video$$ModelHelper extends ModelHelper<Video> {
    /**
     * Filled once by the constructor and returned as is by getFields; its order follows the field
     * declarations in Video.
     */
    final List<FieldMeta> fields = new ArrayList<>();

    public Video$$ModelHelper() {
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

        // Link fields get a link type instead of an SQLite type, so the CREATE statement has no
        // column for either image.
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
                .setId("urlVideo")
                .setName("urlVideo")
                .setSqliteType("TEXT")
                .build());

        // Declared INT to match the Integer field in Video; fromCursor reads it with getInt.
        fields.add(FieldMeta.builder()
                .setId("duration")
                .setName("duration")
                .setSqliteType("INT")
                .build());


    }

    @Override
    public List<FieldMeta> getFields() {
        return fields;
    }

    @Override
    public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> result = new ArrayList<>();
        // Builds one statement per locale from the space helper, so two locales give two
        // statements whose table names differ only in the locale after "$".
        for (String locale : spaceHelper.getLocales()) {
            // The three metadata columns come first, so the declared fields start at column index
            // 3, which fromCursor depends on.
            result.add("CREATE TABLE `entry_bwvkawfwawrlbw$" + locale + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `textHeadline` TEXT, `textIntro` TEXT, `textPlayerIntro` TEXT, `textPlayerHead` TEXT, `urlVideo` TEXT, `duration` INT);");

        }

        return result;
    }

    @Override
    public Video fromCursor(Cursor cursor) {
        Video object = new Video();
        // The content type id is set here because the row has no column for it.
        setContentType(object, "mediaVideo");

        // Index 3 is title because remote_id, created_at and updated_at take indices 0 to 2; the
        // later indices follow the CREATE column order and end with duration at 9.
        object.title = cursor.getString(3);
        object.textHeadline = cursor.getString(4);
        object.textIntro = cursor.getString(5);
        object.textPlayerIntro = cursor.getString(6);
        object.textPlayerHead = cursor.getString(7);
        object.urlVideo = cursor.getString(8);
        // Neither image asset is read here, since the table holds no column for them.
        object.duration = cursor.getInt(9);

        return object;
    }

    @Override
    public boolean setField(Video object, String fieldId, Object value) {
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

        if ("urlVideo".equals(fieldId)) {
            object.urlVideo = (String) value;
            return true;
        }

        if ("duration".equals(fieldId)) {
            object.duration = (Integer) value;
            return true;
        }


        return false;
    }

    @Override
    public String getTableName() {
        // Returns only the base name; the per-locale tables add "$" and the locale after it.
        return "entry_bwvkawfwawrlbw";
    }
}
