package de.obvolor.radioapplication.vault;

import com.contentful.vault.BaseFields;

/**
 * Field id constants; values must match the ids in the model helper.
 */
public final class HistoryPage$Fields extends BaseFields {
    /**
     * Equivalent to passing the field id {@code "title"}.
     */
    public static final String TITLE = "title";

    /**
     * Equivalent to passing the field id {@code "textHeadline"}.
     */
    public static final String TEXT_HEADLINE = "textHeadline";

    /**
     * Equivalent to passing the field id {@code "icon"}.
     */
    public static final String ICON = "icon";

    /**
     * Equivalent to passing the field id {@code "highlightOnUpdate"}.
     */
    public static final String HIGHLIGHT_ON_UPDATE = "highlightOnUpdate";

    /**
     * Equivalent to passing the field id {@code "textEmptyHeadline"}.
     */
    public static final String TEXT_EMPTY_HEADLINE = "textEmptyHeadline";

    /**
     * Equivalent to passing the field id {@code "textEmptyIntro"}.
     */
    public static final String TEXT_EMPTY_INTRO = "textEmptyIntro";

    /**
     * Equivalent to passing the field id {@code "imageSquare"}.
     */
    public static final String IMAGE_SQUARE = "imageSquare";
}
