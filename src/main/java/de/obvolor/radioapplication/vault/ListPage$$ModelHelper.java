/*
 * Vault helper for listPage entries, mapping ListPage to per-locale SQLite tables and back. It
 * declares the same seven fields as the history page helper plus a pageElements array of linked
 * resources. Only the text and BOOL fields become columns, while the two asset links and the array
 * are set only through setField. The column indices in fromCursor and the column list in
 * getCreateStatements must change together.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.Asset;
import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.Resource;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class ListPage$$ModelHelper extends ModelHelper<ListPage> {
    final List<FieldMeta> fields = new ArrayList<>();

    public ListPage$$ModelHelper() {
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
                .setId("icon")
                .setName("icon")
                .setLinkType("ASSET")
                .build());
        fields.add(FieldMeta
                .builder()
                .setId("highlightOnUpdate")
                .setName("highlightOnUpdate")
                .setSqliteType("BOOL")
                .build());
        fields.add(FieldMeta
                .builder()
                .setId("textEmptyHeadline")
                .setName("textEmptyHeadline")
                .setSqliteType("TEXT")
                .build());
        fields.add(FieldMeta
                .builder()
                .setId("textEmptyIntro")
                .setName("textEmptyIntro")
                .setSqliteType("TEXT")
                .build());
        fields.add(FieldMeta
                .builder()
                .setId("imageSquare")
                .setName("imageSquare")
                .setLinkType("ASSET")
                .build());
        // Declared with an array type and no SQLite type, so it has no column and is not read back
        // by fromCursor.
        fields.add(FieldMeta
                .builder()
                .setId("pageElements")
                .setName("pageElements")
                .setArrayType("com.contentful.vault.Resource")
                .build());
    }

    @Override public List<FieldMeta> getFields() {
        return fields;
    }

    @Override public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> statements = new ArrayList<>();
        for (String locale : spaceHelper.getLocales()) {
            // For each locale, such as en-US, the table is the base name followed by $en-US; the
            // base must match getTableName, and no locales means no tables.
            statements.add("CREATE TABLE `entry_bglzdfbhz2u$"
                    + locale
                    + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT, `textHeadline` TEXT, `highlightOnUpdate` BOOL, `textEmptyHeadline` TEXT, `textEmptyIntro` TEXT);");
        }
        return statements;
    }

    @Override public ListPage fromCursor(Cursor c) {
        ListPage resource = new ListPage();
        setContentType(resource, "listPage");
        // Columns 0 to 2 hold remote_id, created_at and updated_at, so title sits at 3,
        // textHeadline at 4, highlightOnUpdate at 5 and the two empty-state texts at 6 and 7.
        resource.title = c.getString(3);
        resource.textHeadline = c.getString(4);
        // Boxing getInt and comparing it with 1 gives true only for a stored 1; a stored 0 or 2
        // gives false.
        boolean highlightOnUpdate = Integer.valueOf(1).equals(c.getInt(5));
        resource.highlightOnUpdate = highlightOnUpdate;
        resource.textEmptyHeadline = c.getString(6);
        resource.textEmptyIntro = c.getString(7);
        return resource;
    }

    @Override public boolean setField(ListPage resource, String field, Object value) {
        if ("title".equals(field)) {
            resource.title = (String) value;
            return true;
        }
        if ("textHeadline".equals(field)) {
            resource.textHeadline = (String) value;
            return true;
        }
        if ("icon".equals(field)) {
            resource.icon = (Asset) value;
            return true;
        }
        if ("highlightOnUpdate".equals(field)) {
            resource.highlightOnUpdate = (Boolean) value;
            return true;
        }
        if ("textEmptyHeadline".equals(field)) {
            resource.textEmptyHeadline = (String) value;
            return true;
        }
        if ("textEmptyIntro".equals(field)) {
            resource.textEmptyIntro = (String) value;
            return true;
        }
        if ("imageSquare".equals(field)) {
            resource.imageSquare = (Asset) value;
            return true;
        }
        if ("pageElements".equals(field)) {
            // Unchecked cast: element types are not checked here, so an element that is not an
            // IResource only fails when ListPage builds its cached list.
            resource.pageElements = (List<Resource>) value;
            return true;
        }
        // Reached for any id not listed above, including null, which tells the caller the field
        // was not assigned.
        return false;
    }

    @Override public String getTableName() {
        return "entry_bglzdfbhz2u";
    }
}
