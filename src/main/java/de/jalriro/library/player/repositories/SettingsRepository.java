/*
 * Keeps the autoplay flag and the buffer size in a private preferences file under public keys. The
 * getters fall back to false and to DEFAULT_BUFFER_SIZE, and the setters write with apply.
 */
package de.jalriro.library.player.repositories;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's settings: autoplay on start and the largest buffer, in milliseconds.
 */
public class SettingsRepository {
    public static final String AUTOPLAY = "SETTINGS_AUTOPLAY";
    public static final String BUFFER_SIZE = "SETTINGS_BUFFER_SIZE";
    /**
     * 50000 milliseconds, that is 50 seconds.
     */
    public static final int DEFAULT_BUFFER_SIZE = 50000;

    private final SharedPreferences preferences;

    public SettingsRepository(Context context) {
        preferences = context.getSharedPreferences("de.jalriro.library.player.settings", Context.MODE_PRIVATE);
    }

    public boolean isAutoplayActivated() {
        return preferences.getBoolean(AUTOPLAY, false);
    }

    public void setAutoplay(boolean isEnabled) {
        preferences.edit().putBoolean(AUTOPLAY, isEnabled).apply();
    }

    public int getBufferSize() {
        // The setter does not check its value, so whatever was stored comes back here.
        return preferences.getInt(BUFFER_SIZE, DEFAULT_BUFFER_SIZE);
    }

    public void setBufferSize(int bufferSize) {
        preferences.edit().putInt(BUFFER_SIZE, bufferSize).apply();
    }
}
