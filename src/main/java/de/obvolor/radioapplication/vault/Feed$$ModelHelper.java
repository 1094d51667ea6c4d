/*
 * Vault helper for feed entries. It declares the title text field and the feedElements array of
 * linked resources, creates one table per locale that holds only title, reads title back from
 * column 3, and assigns either field by id in setField.
 */
package de.obvolor.radioapplication.vault;

import android.database.Cursor;

import com.contentful.vault.FieldMeta;
import com.contentful.vault.ModelHelper;
import com.contentful.vault.Resource;
import com.contentful.vault.SpaceHelper;

import java.util.ArrayList;
import java.util.List;

public final class Feed$$ModelHelper extends ModelHelper<Feed> {
    final List<FieldMeta> fields = new ArrayList<>();

    public Feed$$ModelHelper() {
        fields.add(FieldMeta
                .builder()
                .setId("title")
                .setName("title")
                .setSqliteType("TEXT")
                .build());
        // An array field has no SQLite type and so gets no column; its list reaches Feed only
        // through setField.
        fields.add(FieldMeta
                .builder()
                .setId("feedElements")
                .setName("feedElements")
                .setArrayType("com.contentful.vault.Resource")
                .build());
    }

    @Override public List<FieldMeta> getFields() {
        return fields;
    }

    @Override public List<String> getCreateStatements(SpaceHelper spaceHelper) {
        List<String> statements = new ArrayList<>();
        for (String locale : spaceHelper.getLocales()) {
            // The table name is the base name from getTableName plus $ and the locale, so both
            // places must use the same base.
            statements.add("CREATE TABLE `entry_zmvlza$"
                    + locale
                    + "` (`remote_id` STRING NOT NULL UNIQUE, `created_at` STRING NOT NULL, `updated_at` STRING, `title` TEXT);");
        }
        return statements;
    }

    @Override public Feed fromCursor(Cursor c) {
        Feed resource = new Feed();
        setContentType(resource, "feed");
        resource.title = c.getString(3);
        return resource;
    }

    @Override public boolean setField(Feed resource, String field, Object value) {
        if ("title".equals(field)) {
            resource.title = (String) value;
            return true;
        }
        if ("feedElements".equals(field)) {
            // Unchecked cast: the list's element types are not checked here, so a wrong element
            // only fails later, for example when Feed casts each element to IMedia.
            resource.feedElements = (List<Resource>) value;
            return true;
        }
        return false;
    }

    @Override public String getTableName() {
        return "entry_zmvlza";
    }
}
