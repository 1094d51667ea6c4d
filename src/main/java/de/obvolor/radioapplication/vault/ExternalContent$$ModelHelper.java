/*
 * Maps the externalContent entry type onto SQLite rows and back, following the Contentful Vault
 * library's ModelHelper contract. The constructor builds the field metadata once.
 * getCreateStatements emits one table per locale that holds only the four text fields, and
 * fromCursor rebuilds an ExternalContent from such a row. setField assigns any field by its id,
 * including the two asset links and the entry link. The base name in getCreateStatements must
 * equal getTableName, and the indices in fromCursor must follow the column order of the CREATE
 * TABLE statement.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class ExternalContent$$ModelHelper extends ModelHelper<ExternalContent> {
    /**
     * Field metadata in declaration order, filled once by the constructor and returned as the same
     * list object by getFields, so a caller that edits it changes this helper's metadata.
     */
    final List<FieldMeta> fields = new ArrayList<>();

    public ExternalContent$$ModelHelper() {
        fields.add(FieldMeta
                .builder()
                .setId("title")
                .setName("title")
                .setSqliteType("TEXT")
                .build());
        fields.add(FieldMeta
                .builder()
                .setId("textHeadline")
                .setName("textHeadline")
                .setSqliteType("TEXT")
                .build());
        fields.add(FieldMeta
                .builder()
                .setId("textIntro")
                .setName("textIntro")
                .setSqliteType("TEXT")
                .build());
        fields.add(FieldMeta
                .builder()
                .setId("colorTint")
                .setName("colorTint")
                .setSqliteType("TEXT")
                .build());
        // Asset and entry links get a link type instead of an SQLite type, and none of these three
        // fields appears as a column in getCreateStatements.
        fields.add(FieldMeta
                .builder()
                .setId("imageSquare")
                .setName("imageSquare")
                .setLinkType("ASSET")
                .build());
        fields.add(FieldMeta
                .builder()
                .setId("imageRectangle")
                .setName("imageRectangle")
                .setLinkType("ASSET")
                .build());
        fields.add(FieldMeta
                .builder()
                .setId("link")
                .setName("link")
                .setLinkType("ENTRY")
                .build());
    }

    @Override public List<FieldMeta> getFields() {
        return fields;
    }

    @Override public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> statements = new ArrayList<>();
        for (String locale : spaceHelper.getLocales()) {
            // One table per locale, named base name plus $ plus locale; for example, the locale
            // en-US gives a table ending in $en-US, and an empty locale list yields no statements.
            statements.add("CREATE TABLE `entry_zxh0zxjuywxdb250zw50$"
                    + locale
                    + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `textHeadline` TEXT, `textIntro` TEXT, `colorTint` TEXT);");
        }
        return statements;
    }

    @Override public ExternalContent fromCursor(Cursor c) {
        ExternalContent resource = new ExternalContent();
        setContentType(resource, "externalContent");
        // Indices 0 to 2 are remote_id, created_at and updated_at, so the first field column,
        // title, is index 3 and colorTint is index 6; the three link fields are left unset here.
        resource.title = c.getString(3);
        resource.textHeadline = c.getString(4);
        resource.textIntro = c.getString(5);
        resource.colorTint = c.getString(6);
        return resource;
    }

    /**
     * Returns true once the id matches a known field and false for any other id, including null; a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override public boolean setField(ExternalContent resource, String field, Object value) {
        if ("title".equals(field)) {
            resource.title = (String) value;
            return true;
        }
        if ("textHeadline".equals(field)) {
            resource.textHeadline = (String) value;
            return true;
        }
        if ("textIntro".equals(field)) {
            resource.textIntro = (String) value;
            return true;
        }
        if ("colorTint".equals(field)) {
            resource.colorTint = (String) value;
            return true;
        }
        if ("imageSquare".equals(field)) {
            resource.imageSquare = (Asset) value;
            return true;
        }
        if ("imageRectangle".equals(field)) {
            resource.imageRectangle = (Asset) value;
            return true;
        }
        if ("link".equals(field)) {
            resource.link = (ActionLink) value;
            return true;
        }
        return false;
    }

    @Override public String getTableName() {
        return "entry_zxh0zxjuywxdb250zw50";
    }
}
