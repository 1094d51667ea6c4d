package de.obvolor.radioapplication;

import android.os.Bundle;
import android.provider.MediaStore;

/**
 * What a voice search ("play ...") asks for: anything, when it names nothing; otherwise the focus
 * that its extras give (album, genre, artist or song), or an unstructured query.
 */
public class VoiceSearchParams {

    /**
     * Exactly one of these flags is true after construction.
     */
    public boolean isAny;
    public boolean isUnstructured;
    public boolean isGenreFocus;
    public boolean isArtistFocus;
    public boolean isAlbumFocus;
    public boolean isSongFocus;

    public VoiceSearchParams(String query, Bundle extras) {
        // A blank or missing query means anything; the extras are then ignored.
        if (query == null || query.trim().isEmpty()) {
            isAny = true;
            return;
        }
        // Missing extras or an unknown focus make the query unstructured.
        String focus = extras == null ? null : extras.getString(MediaStore.EXTRA_MEDIA_FOCUS);
        if (MediaStore.Audio.Genres.ENTRY_CONTENT_TYPE.equals(focus)) {
            isGenreFocus = true;
        } else if (MediaStore.Audio.Artists.ENTRY_CONTENT_TYPE.equals(focus)) {
            isArtistFocus = true;
        } else if (MediaStore.Audio.Albums.ENTRY_CONTENT_TYPE.equals(focus)) {
            isAlbumFocus = true;
        } else if (MediaStore.Audio.Media.ENTRY_CONTENT_TYPE.equals(focus)) {
            isSongFocus = true;
        } else {
            isUnstructured = true;
        }
    }
}
