/*
 * Keeps a duration and a progress per media in one private preferences file, under keys made by
 * prefixing the media id. durationKey and progressKey build the same keys for outside readers.
 * Writes use apply, so they reach disk asynchronously.
 */
package de.jalriro.library.player.repositories;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per media: its known duration and the position it was last played to, in milliseconds.
 */
public class MediaInfoRepository {
    private static final String DURATION = "DURATION_";
    private static final String PROGRESS = "PROGRESS_";

    /**
     * Public, so callers can read this file directly, matching entries by the keys from
     * durationKey and progressKey.
     */
    public final SharedPreferences preferences;

    public MediaInfoRepository(Context context) {
        preferences = context.getSharedPreferences("de.jalriro.library.player.mediainfo", Context.MODE_PRIVATE);
    }

    public Long getDuration(String mediaId) {
        // Returns null, not 0, when no duration is stored, so an unknown duration differs from a
        // stored 0.
        return preferences.contains(DURATION + mediaId) ? preferences.getLong(DURATION + mediaId, 0) : null;
    }

    public void createMediaInfo(String mediaId, long duration) {
        preferences.edit().putLong(DURATION + mediaId, duration).apply();
    }

    public long getProgress(String mediaId) {
        // Media that was never played reads as position 0.
        return preferences.getLong(PROGRESS + mediaId, 0);
    }

    public void setProgress(String mediaId, long progress) {
        preferences.edit().putLong(PROGRESS + mediaId, progress).apply();
    }

    public static String durationKey(String mediaId) {
        return DURATION + mediaId;
    }

    public static String progressKey(String mediaId) {
        return PROGRESS + mediaId;
    }
}
