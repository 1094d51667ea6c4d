/*
 * Stores the whole playlist as one Gson JSON array string. Every read parses that string anew, and
 * every change reads, alters and writes back the complete list. The current index and the playing
 * flag sit under their own keys. All writes use apply.
 */
package de.jalriro.library.player.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import de.jalriro.library.player.model.PlayableItem;

/**
 * The player's playlist, its current index and whether it was playing, kept in shared preferences
 * so that the playback service finds them again after a restart.
 */
public class QueueRepository {
    private static final String ITEMS = "QUEUE_ITEMS";
    private static final String INDEX = "QUEUE_INDEX";
    private static final String IS_PLAYING = "QUEUE_IS_PLAYING";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public QueueRepository(Context context) {
        preferences = context.getSharedPreferences("de.jalriro.library.player.queue", Context.MODE_PRIVATE);
    }

    public List<PlayableItem> getAll() {
        // A missing key parses from "[]" into an empty list. The anonymous TypeToken keeps the
        // element type for Gson.
        List<PlayableItem> items = gson.fromJson(preferences.getString(ITEMS, "[]"),
                new TypeToken<List<PlayableItem>>() { }.getType());
        // Gson returns null for a stored JSON null, so callers always get a list, empty in that
        // case.
        return items == null ? new ArrayList<>() : items;
    }

    public PlayableItem getAtIndex(int index) {
        List<PlayableItem> items = getAll();
        // An index out of range, including -1, gives null instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public int getIndexById(String mediaId) {
        List<PlayableItem> items = getAll();
        for (int i = 0; i < items.size(); i++) {
            // The first match wins, so if ids repeat, only the earliest copy is found.
            if (items.get(i).getId().equals(mediaId)) return i;
        }
        return -1;
    }

    public void add(List<PlayableItem> items) {
        List<PlayableItem> all = getAll();
        // New items are appended at the end, and duplicates are kept.
        all.addAll(items);
        preferences.edit().putString(ITEMS, gson.toJson(all)).apply();
    }

    public void remove(int index) {
        List<PlayableItem> all = getAll();
        // An invalid index leaves the stored list as it was.
        if (index < 0 || index >= all.size()) return;
        all.remove(index);
        preferences.edit().putString(ITEMS, gson.toJson(all)).apply();
    }

    public void clear() {
        // Clearing removes the items and sets the index to 0, but leaves the playing flag as it
        // is.
        preferences.edit().remove(ITEMS).putInt(INDEX, 0).apply();
    }

    public int getIndex() {
        // Reads 0 when no index was ever set.
        return preferences.getInt(INDEX, 0);
    }

    public void setIndex(int index) {
        preferences.edit().putInt(INDEX, index).apply();
    }

    public boolean getIsPlaying() {
        return preferences.getBoolean(IS_PLAYING, false);
    }

    public void saveIsPlaying(boolean isPlaying) {
        preferences.edit().putBoolean(IS_PLAYING, isPlaying).apply();
    }
}
