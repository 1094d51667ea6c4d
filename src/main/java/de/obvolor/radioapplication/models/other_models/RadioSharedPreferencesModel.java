package de.obvolor.radioapplication.models.other_models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Persists the history in SharedPreferences
 *
 * Saves history list to provide it after an app restart
 * Saves the currently playing stream and content type, as well as several app settings
 */
public class RadioSharedPreferencesModel {

    /**
     * Upper limit for the history; one entry is removed before the new entry is appended, so the
     * stored list holds at most 5 pairs.
     */
    private static final int SIZE_OF_HISTORY_LIST = 5;
    private static RadioSharedPreferencesModel mInstance;

    /**
     * Lazy singleton without synchronization; the class keeps no state of its own, only the
     * preferences.
     */
    public static RadioSharedPreferencesModel getInstance() {
        if (mInstance == null) {
            mInstance = new RadioSharedPreferencesModel();
        }

        return mInstance;
    }

    /**
     * Gets the remote id and content type which belong together as hash map
     *
     * @param applicationContext Context
     * @return Map
     */
    public Map getRemoteIdAndContentTypeHashMap(Context applicationContext) {
        return createHashMapFromString(applicationContext);
    }

    /**
     * Updates remoteId and contentType
     *
     * @param applicationContext Context
     * @param newRemoteId String
     * @param currentContentType String
     */
    @SuppressLint("ApplySharedPref")
    public void saveRemoteIdAndContentType(Context applicationContext, String newRemoteId, String currentContentType) {
        // The LinkedHashMap keeps the stored order, oldest entry first, so the first key is the
        // oldest entry.
        Map<String, String> remoteIdAndContentTypeMap = createHashMapFromString(applicationContext);

        //if hashmap is full and new remoteId is not in hashmap then delete one of the old ones
        if (remoteIdAndContentTypeMap.size() == SIZE_OF_HISTORY_LIST && !findDouble(remoteIdAndContentTypeMap, newRemoteId)) {
            remoteIdAndContentTypeMap.remove(remoteIdAndContentTypeMap.keySet().iterator().next());
        } else if (findDouble(remoteIdAndContentTypeMap, newRemoteId)) {
            remoteIdAndContentTypeMap.remove(newRemoteId);
        }

        saveRemoteId(applicationContext, newRemoteId);
        saveCurrentContentType(applicationContext, currentContentType);
        // newRemoteId is appended after the map, which makes it the last, newest entry in the
        // stored string.
        saveRemoteIdAndContentTypeInSP(applicationContext, remoteIdAndContentTypeMap, newRemoteId, currentContentType);
    }

    /**
     * Create a hashmap from the remoteId,contentType string
     *
     * @param applicationContext Context
     * @return Map
     */
    private Map<String, String> createHashMapFromString(Context applicationContext) {
        //get persisted string from SharedPreferences
        String persistedString = getRemoteIdAndContentTypeFromSP(applicationContext);

        //create empty hashmap
        Map<String, String> remoteIdAndContentTypeMap = new LinkedHashMap<>();

        //if string is empty, return empty hashmap
        if (!persistedString.isEmpty()) {
            //the string has remoteId,contentType pairs seperated by semicolon
            String[] splitRemoterIdAndContentType = persistedString.split(";");

            //create a hashmap remoteId -> contentType
            for (String s : splitRemoterIdAndContentType) {
                // The format is "id,type;id,type;". An id or type containing a comma or semicolon
                // corrupts the parsing, and a piece without a comma throws
                // ArrayIndexOutOfBoundsException.
                String[] remoteIdAndContentType = s.split(",", -1);

                // A repeated id keeps its first position but takes the later content type.
                remoteIdAndContentTypeMap.put(remoteIdAndContentType[0], remoteIdAndContentType[1]);
            }
        }
        return remoteIdAndContentTypeMap;
    }

    /**
     * Save the remoteId and contentType
     *
     * @param applicationContext Context
     * @param updatedRemoteIdAndContentTypeMap Map
     * @param newRemoteId String
     * @param currentContentType String
     */
    @SuppressLint("ApplySharedPref")
    private void saveRemoteIdAndContentTypeInSP(Context applicationContext, Map<String, String> updatedRemoteIdAndContentTypeMap,
                                                String newRemoteId, String currentContentType) {
        List<String> currentRemoteIdList = new ArrayList<>(updatedRemoteIdAndContentTypeMap.keySet());

        StringBuilder remoteIdAndContentTypeBuffer = new StringBuilder();

        for (int i = 0; i < currentRemoteIdList.size(); i++) {
            String remoteId = currentRemoteIdList.get(i);

            remoteIdAndContentTypeBuffer.append(remoteId)
                    .append(",")
                    .append(updatedRemoteIdAndContentTypeMap.get(remoteId))
                    .append(";");
        }

        //add the current remote id to string
        remoteIdAndContentTypeBuffer.append(newRemoteId)
                .append(",")
                .append(currentContentType)
                .append(";");

        SharedPreferences.Editor sharedPreferencesEditor = applicationContext.getSharedPreferences("de.obvolor.radioapplication.HISTORY", 0).edit();
        sharedPreferencesEditor.putString("de.obvolor.radioapplication.HISTORY", remoteIdAndContentTypeBuffer.toString());
        // apply writes asynchronously, so an immediate read in this process still sees the new
        // value through the in-memory preferences.
        sharedPreferencesEditor.apply();
    }

    /**
     * Get remoteId and contentType string from SharedPreferences
     *
     * @param applicationContext Context
     * @return String
     */
    private String getRemoteIdAndContentTypeFromSP(Context applicationContext) {
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("de.obvolor.radioapplication.HISTORY", 0);

        return sharedPreferences.getString("de.obvolor.radioapplication.HISTORY", "");
    }

    /**
     * Check if new Remote id is already in remoteIdAndContentTypeMap
     *
     * @param remoteIdAndContentTypeMap Map
     * @param newRemoteId String
     * @return boolean
     */
    private boolean findDouble(Map<String, String> remoteIdAndContentTypeMap, String newRemoteId) {
        // A content type that was stored as null would count as not found here.
        String oldContentType = remoteIdAndContentTypeMap.get(newRemoteId);
        return oldContentType != null;
    }

    /**
     * Save Remote id to SahredPreferences
     *
     * @param applicationContext Context
     * @param newRemoteId String
     */
    @SuppressLint("ApplySharedPref")
    private void saveRemoteId(Context applicationContext, String newRemoteId) {
        SharedPreferences.Editor sharedPreferencesEditor = applicationContext.getSharedPreferences("de.obvolor.radioapplication.REMOTE_ID", 0).edit();
        sharedPreferencesEditor.putString("de.obvolor.radioapplication.REMOTE_ID", newRemoteId);
        sharedPreferencesEditor.apply();
    }

    /**
     * Get the remote ID from Shared Preferences
     *
     * @param applicationContext Context
     * @return String
     */
    public String getRemoteId(Context applicationContext) {
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("de.obvolor.radioapplication.REMOTE_ID", 0);

        return sharedPreferences.getString("de.obvolor.radioapplication.REMOTE_ID", "");
    }

    /**
     * Save current content type
     *
     * @param applicationContext Context
     * @param currentContentType String
     */
    @SuppressLint("ApplySharedPref")
    public void saveCurrentContentType(Context applicationContext, String currentContentType) {
        SharedPreferences.Editor sharedPreferencesEditor = applicationContext.getSharedPreferences("de.obvolor.radioapplication.CURRENT_CONTENT_TYPE", 0).edit();
        sharedPreferencesEditor.putString("de.obvolor.radioapplication.CURRENT_CONTENT_TYPE", currentContentType);
        sharedPreferencesEditor.apply();
    }

    /**
     * Get current content type
     *
     * @param applicationContext Context
     * @return String
     */
    public String getCurrentContentType(Context applicationContext) {
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("de.obvolor.radioapplication.CURRENT_CONTENT_TYPE", 0);

        return sharedPreferences.getString("de.obvolor.radioapplication.CURRENT_CONTENT_TYPE", "");
    }

    /**
     * Save first App start
     *
     * @param applicationContext Context
     * @param isFirstStart boolean
     */
    @SuppressLint("ApplySharedPref")
    public void saveIsFirstStart(Context applicationContext, boolean isFirstStart) {
        SharedPreferences.Editor sharedPreferencesEditor = applicationContext.getSharedPreferences("de.obvolor.radioapplication.IS_FIRST_START", 0).edit();
        sharedPreferencesEditor.putBoolean("de.obvolor.radioapplication.IS_FIRST_START", isFirstStart);
        sharedPreferencesEditor.apply();
    }

    /**
     * Check if it is the first App start.
     * Default for it is true, so it can't be ommitted to be set one on first start..
     *
     * @param applicationContext Context
     * @return boolean
     */
    public boolean getIsFirstStart(Context applicationContext) {
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("de.obvolor.radioapplication.IS_FIRST_START", 0);

        // Defaults to true, so a fresh install counts as the first start until false is saved.
        return sharedPreferences.getBoolean("de.obvolor.radioapplication.IS_FIRST_START", true);
    }

    /**
     * Save if the autostart is activated or not.
     *
     * @param applicationContext Context
     * @param isAutostartActivated boolean
     */
    @SuppressLint("ApplySharedPref")
    public void saveIsAutostartActivated(Context applicationContext, boolean isAutostartActivated) {
        SharedPreferences.Editor sharedPreferencesEditor = applicationContext.getSharedPreferences("de.obvolor.radioapplication.IS_AUTOSTART_ACTIVATED", 0).edit();
        sharedPreferencesEditor.putBoolean("de.obvolor.radioapplication.IS_AUTOSTART_ACTIVATED", isAutostartActivated);
        sharedPreferencesEditor.apply();
    }

    /**
     * Get if the autostart is activated or not.
     *
     * @param applicationContext Context
     * @return boolean
     */
    public boolean getIsAutostartActivated(Context applicationContext) {
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("de.obvolor.radioapplication.IS_AUTOSTART_ACTIVATED", 0);

        // Autostart, Infonline and Firebase all default to activated when nothing has been saved.
        return sharedPreferences.getBoolean("de.obvolor.radioapplication.IS_AUTOSTART_ACTIVATED", true);
    }

    /**
     * Save if the connection has been lost.
     *
     * @param applicationContext Context
     * @param hasConnectionBeenLost boolean
     */
    @SuppressLint("ApplySharedPref")
    public void setConnectionHasBeenLost(Context applicationContext, boolean hasConnectionBeenLost) {
        SharedPreferences.Editor sharedPreferencesEditor = applicationContext.getSharedPreferences("de.obvolor.radioapplication.CONNECTION_LOST", 0).edit();
        sharedPreferencesEditor.putBoolean("de.obvolor.radioapplication.CONNECTION_LOST", hasConnectionBeenLost);
        sharedPreferencesEditor.apply();
    }

    /**
     * Save if InfoOnline is activated or not.
     *
     * @param applicationContext Context
     * @param isInfonlineActivated boolean
     */
    @SuppressLint("ApplySharedPref")
    public void saveIsInfonlineActivated(Context applicationContext, boolean isInfonlineActivated) {
        SharedPreferences.Editor sharedPreferencesEditor = applicationContext.getSharedPreferences("de.obvolor.radioapplication.IS_INFONLINE_ACTIVATED", 0).edit();
        sharedPreferencesEditor.putBoolean("de.obvolor.radioapplication.IS_INFONLINE_ACTIVATED", isInfonlineActivated);
        sharedPreferencesEditor.apply();
    }


    /**
     * Get if InfoOnline is activated or not
     *
     * @param applicationContext Context
     * @return boolean
     */
    public boolean getIsInfonlineActivated(Context applicationContext) {
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("de.obvolor.radioapplication.IS_INFONLINE_ACTIVATED", 0);

        return sharedPreferences.getBoolean("de.obvolor.radioapplication.IS_INFONLINE_ACTIVATED", true);
    }

    /**
     * Save if Firebase is activated or not.
     *
     * @param applicationContext Context
     * @param isFirebaseActivated boolean
     */
    @SuppressLint("ApplySharedPref")
    public void saveIsFirebaseActivated(Context applicationContext, boolean isFirebaseActivated) {
        SharedPreferences.Editor sharedPreferencesEditor = applicationContext.getSharedPreferences("de.obvolor.radioapplication.IS_FIREBASE_ACTIVATED", 0).edit();
        sharedPreferencesEditor.putBoolean("de.obvolor.radioapplication.IS_FIREBASE_ACTIVATED", isFirebaseActivated);
        sharedPreferencesEditor.apply();
    }


    /**
     * Get if Firebase is activated or not
     *
     * @param applicationContext Context
     * @return boolean
     */
    public boolean getIsFirebaseActivated(Context applicationContext) {
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("de.obvolor.radioapplication.IS_FIREBASE_ACTIVATED", 0);

        return sharedPreferences.getBoolean("de.obvolor.radioapplication.IS_FIREBASE_ACTIVATED", true);
    }

    /**
     * Set and save the user-set stream quality.
     *
     * @param applicationContext Context
     * @param streamQuality int
     */
    @SuppressLint("ApplySharedPref")
    public void setStreamQuality(Context applicationContext, int streamQuality) {
        SharedPreferences.Editor sharedPreferencesEditor = applicationContext.getSharedPreferences("de.obvolor.radioapplication.STREAM_QUALITY", 0).edit();
        sharedPreferencesEditor.putInt("de.obvolor.radioapplication.STREAM_QUALITY", streamQuality);
        sharedPreferencesEditor.apply();
    }

    /**
     * Get user-preferred stream quality.
     *
     * If no user preference is set, the fallback is 1
     *
     * @param applicationContext Context
     */
    public int getStreamQuality(Context applicationContext) {
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("de.obvolor.radioapplication.STREAM_QUALITY", 0);

        // The stream quality falls back to 1 when the user has never set it.
        return sharedPreferences.getInt("de.obvolor.radioapplication.STREAM_QUALITY", 1);
    }

    /**
     * Get if the connection has been lost.
     *
     * @param applicationContext Context
     * @return boolean
     */
    public boolean getConnectionHasBeenLost(Context applicationContext) {
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("de.obvolor.radioapplication.CONNECTION_LOST", 0);

        return sharedPreferences.getBoolean("de.obvolor.radioapplication.CONNECTION_LOST", false);
    }

    /**
     * Save that the user has rated us. So we don't ask him for it anymore
     *
     * @param applicationContext Context
     */
    @SuppressLint("ApplySharedPref")
    public void setUserHasRated(Context applicationContext) {
        SharedPreferences.Editor sharedPreferencesEditor = applicationContext.getSharedPreferences("de.obvolor.radioapplication.USER_HAS_RATED_THE_APP", 0).edit();
        sharedPreferencesEditor.putBoolean("de.obvolor.radioapplication.USER_HAS_RATED_THE_APP", true);
        sharedPreferencesEditor.apply();
    }

    /**
     * Get if the user has rated us. So we don't ask him for it anymore
     *
     * @param applicationContext Context
     * @return boolean
     */
    public boolean getUserHasRated(Context applicationContext) {
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("de.obvolor.radioapplication.USER_HAS_RATED_THE_APP", 0);

        return sharedPreferences.getBoolean("de.obvolor.radioapplication.USER_HAS_RATED_THE_APP", false);
    }

    /**
     * Set the install date of the app
     *
     * @param applicationContext Context
     * @param installDate long
     */
    @SuppressLint("ApplySharedPref")
    public void setInstallDate(Context applicationContext, long installDate) {
        SharedPreferences.Editor sharedPreferencesEditor = applicationContext.getSharedPreferences("de.obvolor.radioapplication.INSTALL_DATE", 0).edit();
        sharedPreferencesEditor.putLong("de.obvolor.radioapplication.INSTALL_DATE", installDate);
        sharedPreferencesEditor.apply();
    }

    /**
     * Get the install date of the app
     *
     * @param applicationContext Context
     * @return long
     */
    public long getInstallDate(Context applicationContext) {
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("de.obvolor.radioapplication.INSTALL_DATE", 0);

        // 0 means no install date has been stored yet.
        return sharedPreferences.getLong("de.obvolor.radioapplication.INSTALL_DATE", 0);
    }
}
