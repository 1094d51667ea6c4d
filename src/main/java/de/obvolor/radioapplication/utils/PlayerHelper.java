/*
 * Maps a media type string to the player activity class that opens it, and is reached through a
 * lazily created shared instance.
 */
package de.obvolor.radioapplication.utils;

import de.obvolor.radioapplication.activities.AudioNewsplayerActivity;
import de.obvolor.radioapplication.activities.AudioplayerActivity;
import de.obvolor.radioapplication.activities.PodcastplayerActivity;
import de.obvolor.radioapplication.activities.RadioplayerActivity;
import de.obvolor.radioapplication.activities.SwapRadioplayerActivity;
import de.obvolor.radioapplication.activities.VideoActivity;
import de.obvolor.radioapplication.activities.VideoLiveActivity;

/**
 * Helps to get the right Player component
 */
public class PlayerHelper {

    private static PlayerHelper mInstance;

    public static PlayerHelper getInstance() {
        if (mInstance == null) {
            mInstance = new PlayerHelper();
        }

        return mInstance;
    }

    /**
     * Each known type string returns its own activity class. A null mediaType makes the string
     * switch throw NullPointerException.
     */
    public Class findPlayerActivity(String mediaType) {
        switch (mediaType) {
            case "mediaAudio":
                return AudioplayerActivity.class;

            case "mediaAudioNews":
                return AudioNewsplayerActivity.class;

            case "mediaPodcastEpisode":
                return PodcastplayerActivity.class;

            case "mediaVideo":
                return VideoActivity.class;

            case "mediaVideoLive":
                return VideoLiveActivity.class;

            case "mediaSwapRadioStream":
                return SwapRadioplayerActivity.class;

            case "mediaRadioStream":
            // The default shares this branch with mediaRadioStream, so any unrecognised or
            // misspelled type opens the radio player instead of failing.
            default:
                return RadioplayerActivity.class;
        }
    }
}
