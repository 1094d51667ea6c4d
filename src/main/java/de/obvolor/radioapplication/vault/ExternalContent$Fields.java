package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

/**
 * Field id constants for queries; each value must match the id set in the model helper and the
 * name on the server.
 */
public final class ExternalContent$Fields extends BaseFields {
    /**
     * Equivalent to passing the field id {@code "title"}.
     */
    public static final String TITLE = "title";

    /**
     * Equivalent to passing the field id {@code "textHeadline"}.
     */
    public static final String TEXT_HEADLINE = "textHeadline";

    /**
     * Equivalent to passing the field id {@code "textIntro"}.
     */
    public static final String TEXT_INTRO = "textIntro";

    /**
     * Equivalent to passing the field id {@code "colorTint"}.
     */
    public static final String COLOR_TINT = "colorTint";

    /**
     * Equivalent to passing the field id {@code "imageSquare"}.
     */
    public static final String IMAGE_SQUARE = "imageSquare";

    /**
     * Equivalent to passing the field id {@code "imageRectangle"}.
     */
    public static final String IMAGE_RECTANGLE = "imageRectangle";

    /**
     * Equivalent to passing the field id {@code "link"}.
     */
    public static final String LINK = "link";
}
