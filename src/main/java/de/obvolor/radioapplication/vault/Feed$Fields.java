package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

/**
 * Field id constants; values must match the ids in the model helper.
 */
public final class Feed$Fields extends BaseFields {
    /**
     * Equivalent to passing the field id {@code "title"}.
     */
    public static final String TITLE = "title";

    /**
     * Equivalent to passing the field id {@code "feedElements"}.
     */
    public static final String FEED_ELEMENTS = "feedElements";
}
