/*
 * Keeps these settings in one SharedPreferences instance. Every write goes through edit().apply(),
 * so later reads see the value at once while the disk write finishes in the background. The
 * backend URLs come from BuildConfig, and only the chosen index is stored. The review and
 * advertisement checks read stored times and a counter, then write back to them. Because
 * shouldInAppReviewBeShown and shouldAdvertisementBeShown change state, calling them twice can
 * give different answers.
 */
package de.obvolor.data.source.sharedpreferences

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import de.obvolor.data.BuildConfig
import de.obvolor.data.utils.booleanLiveData

import java.util.Date
import java.util.concurrent.TimeUnit

class SharedPreferencesDataSourceImpl(

    private val sharedPreferences: SharedPreferences
) : SharedPreferencesDataSource {
    /**
     * Each consent flag defaults to false when it has never been written, so every service counts
     * as disabled until it is turned on explicitly.
     */
    override fun setAGOFPermissionState(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(AGOF_PERMISSION_STATE, enabled).apply()
    }

    override fun isAGOFEnabledLive(): LiveData<Boolean> {
        return sharedPreferences.booleanLiveData(
            AGOF_PERMISSION_STATE,
            false
        )
    }

    override fun isAGOFEnabled(): Boolean {
        return sharedPreferences.getBoolean(AGOF_PERMISSION_STATE, false)
    }

    override fun setFirebasePermissionState(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(FIREBASE_PERMISSION_STATE, enabled).apply()
    }

    override fun isFirebaseEnabledLive(): LiveData<Boolean> {
        return sharedPreferences.booleanLiveData(
            FIREBASE_PERMISSION_STATE,
            false
        )
    }

    override fun isFirebaseEnabled(): Boolean {
        return sharedPreferences.getBoolean(FIREBASE_PERMISSION_STATE, false)
    }

    override fun setCrashlyticsPermissionState(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(CRASHLYTICS_STATE, enabled).apply()
    }

    override fun isCrashlyticsEnabledLive(): LiveData<Boolean> {
        return sharedPreferences.booleanLiveData(
            CRASHLYTICS_STATE,
            false
        )
    }

    override fun isCrashlyticsEnabled(): Boolean {
        return sharedPreferences.getBoolean(CRASHLYTICS_STATE, false)
    }

    override fun setGoogleAnalyticsPermissionState(enabled: Boolean) {
        sharedPreferences.edit().putBoolean(GOOGLE_ANALYTICS_STATE, enabled).apply()
    }

    override fun isGoogleAnalyticsEnabledLive(): LiveData<Boolean> {
        return sharedPreferences.booleanLiveData(
            GOOGLE_ANALYTICS_STATE,
            false
        )
    }

    override fun isGoogleAnalyticsEnabled(): Boolean {
        return sharedPreferences.getBoolean(GOOGLE_ANALYTICS_STATE, false)
    }

    override fun getFCMToken(): String {
        // If no token is stored, the placeholder text is returned, and toString() turns the
        // nullable result into a non-null String.
        return sharedPreferences.getString(FCM_TOKEN, "FCM Token not yet set").toString()
    }

    override fun setFCMToken(token: String) {
        sharedPreferences.edit().putString(FCM_TOKEN, token).apply()
    }

    override fun getAllBackendsUrls(): List<String> {
        return BuildConfig.CUE_CONTENT_URLS.toList()
    }

    override fun getBackendUrl(): String {
        // The stored index defaults to the last URL; with three URLs a fresh install uses index 2.
        // The index is not checked against the array bounds.
        return BuildConfig.CUE_CONTENT_URLS[sharedPreferences.getInt(CUE_URL_INDEX, BuildConfig.CUE_CONTENT_URLS.size -1)]
    }

    /**
     * The position is stored as given, so it must lie in 0 until getAllBackendsUrls().size, or
     * getBackendUrl will fail when it reads the array.
     */
    override fun switchBackendUrlByIndex(position: Int) {
        sharedPreferences.edit().putInt(CUE_URL_INDEX, position).apply()
    }

    override fun getBackendUrlIndex(): Int {
        // This uses the same default as getBackendUrl, so the reported index matches the URL
        // actually in use.
        return sharedPreferences.getInt(CUE_URL_INDEX, BuildConfig.CUE_CONTENT_URLS.size - 1)
    }

    override fun shouldInAppReviewBeShown(): Boolean {
        return if (!hasInAppReviewBeenShown()) {
            // A stored time of 0 means no installation time was recorded yet, and takeIf turns
            // that into null. Example: installed on day 0, a call on day 3 gives an interval of 3
            // days, below 5, so false; a call on day 6 gives true.
            val installationTime = getInstallationTime().takeIf { it != 0L }?.let {
                val interval = Date().time - it
                interval >= DAYS_UNTIL_DIALOG_IS_SHOWN * TimeUnit.DAYS.toMillis(1)
            }
            // First call: remember the installation time and don't show the review yet
            installationTime ?: run {
                setInstallationTime(Date().time)
                false
            }
        } else {
            false
        }
    }

    override fun setInAppReviewAsShown() {
        sharedPreferences.edit().putBoolean(IN_APP_REVIEW_HAS_BEEN_SHOWN, true).apply()
    }

    override fun hasOnboardingBeenShown(): Boolean {
        return sharedPreferences.getBoolean(ONBOARDING_HAS_BEEN_SHOWN, false)
    }

    override fun setOnboardingAsShown() {
        sharedPreferences.edit().putBoolean(ONBOARDING_HAS_BEEN_SHOWN, true).apply()
    }

    override fun setAdvertisementAsShown(hasBeenShown: Boolean) {
        sharedPreferences.edit().putBoolean(ADVERTISEMENT_HAS_BEEN_SHOWN, hasBeenShown).apply()
    }

    /**
     * A counter that was never stored reads as the threshold, 5, so the first increment stores 6.
     */
    override fun incrementRestartCounterForAdvertisement() {
        sharedPreferences.edit().putInt(
            RESTART_COUNTER_FOR_ADVERTISEMENT,
            getRestartCounterForAdvertisement() + 1
        ).apply()
    }

    /**
     * All three checks must pass. On success the current time is stored and the counter reset, so
     * the next true needs 5 more restarts and at least one day. The shown flag defaults to true,
     * so nothing is shown until setAdvertisementAsShown(false) has been called.
     */
    override fun shouldAdvertisementBeShown(): Boolean {
        return if (
            !getHasAdvertisementBeenShown()
            && isRestartCounterHighEnough()
            && isAdvertisementTimeIntervalBigEnough()
        ) {
            setAdvertisementTime(Date().time)
            resetRestartCounterForAdvertisement()
            true
        } else false
    }

    override fun resetRestartCounterForAdvertisement() {
        sharedPreferences.edit().putInt(RESTART_COUNTER_FOR_ADVERTISEMENT, 0).apply()
    }

    override fun setLastAdvertisementId(id: String) {
        sharedPreferences.edit().putString(LAST_ADVERTISEMENT_ID, id).apply()
    }

    override fun getLastAdvertisementId(): String {
        return sharedPreferences.getString(LAST_ADVERTISEMENT_ID, "NOT SET").toString()
    }

    private fun getHasAdvertisementBeenShown(): Boolean {
        return sharedPreferences.getBoolean(ADVERTISEMENT_HAS_BEEN_SHOWN, true)
    }

    private fun isAdvertisementTimeIntervalBigEnough(): Boolean {
        val timeElapsed = Date().time - getAdvertisementTime()
        // A time of 0 means no advertisement has been recorded yet, so the check passes.
        // Otherwise, with a one-day limit, 23 hours after the last one gives false and 25 hours
        // gives true.
        return getAdvertisementTime() == 0L
                || timeElapsed >= TimeUnit.DAYS.toMillis(DAYS_UNTIL_ADVERTISEMENT_IS_SHOWN.toLong())
    }

    private fun getRestartCounterForAdvertisement(): Int {
        // The default equals the threshold, so a counter that was never written passes
        // isRestartCounterHighEnough right away.
        return sharedPreferences.getInt(
            RESTART_COUNTER_FOR_ADVERTISEMENT,
            RESTART_COUNT_UNTIL_ADVERTISEMENT_IS_SHOWN
        )
    }

    private fun isRestartCounterHighEnough(): Boolean {
        return getRestartCounterForAdvertisement() >= RESTART_COUNT_UNTIL_ADVERTISEMENT_IS_SHOWN
    }

    private fun setAdvertisementTime(date: Long) {
        sharedPreferences.edit().putLong(ADVERTISEMENT_TIME, date).apply()
    }

    private fun getAdvertisementTime(): Long {
        return sharedPreferences.getLong(ADVERTISEMENT_TIME, 0)
    }

    private fun hasInAppReviewBeenShown(): Boolean {
        return sharedPreferences.getBoolean(IN_APP_REVIEW_HAS_BEEN_SHOWN, false)
    }

    private fun getInstallationTime(): Long {
        return sharedPreferences.getLong(INSTALLATION_TIME, 0)
    }

    private fun setInstallationTime(date: Long) {
        sharedPreferences.edit().putLong(INSTALLATION_TIME, date).apply()
    }

    /**
     * These strings are the stored keys. Some differ from their constant names, such as
     * "ONBOARDING" and "RESTART_TIMES_COUNTER_FOR_ADVERTISEMENT", and changing any value would
     * leave earlier saved data unread.
     */
    companion object {
        const val AGOF_PERMISSION_STATE = "AGOF_PERMISSION_STATE"
        const val FIREBASE_PERMISSION_STATE = "FIREBASE_PERMISSION_STATE"
        const val CRASHLYTICS_STATE = "CRASHLYTICS_STATE"
        const val GOOGLE_ANALYTICS_STATE = "GOOGLE_ANALYTICS_STATE"
        const val IN_APP_REVIEW_HAS_BEEN_SHOWN = "IN_APP_REVIEW_HAS_BEEN_SHOWN"
        const val FCM_TOKEN = "FCM_TOKEN"
        const val INSTALLATION_TIME = "INSTALLATION_TIME"
        const val ONBOARDING_HAS_BEEN_SHOWN = "ONBOARDING"
        const val CUE_URL_INDEX = "CUE_URL_INDEX"
        const val RESTART_COUNTER_FOR_ADVERTISEMENT = "RESTART_TIMES_COUNTER_FOR_ADVERTISEMENT"
        const val ADVERTISEMENT_HAS_BEEN_SHOWN = "ADVERTISEMENT_HAS_BEEN_SHOWN"
        const val LAST_ADVERTISEMENT_ID = "LAST_ADVERTISEMENT_ID"
        const val ADVERTISEMENT_TIME = "ADVERTISEMENT_TIME"
        /**
         * These are the waiting periods in days for the review and the advertisement, and the
         * number of restarts needed before an advertisement.
         */
        const val DAYS_UNTIL_DIALOG_IS_SHOWN = 5
        const val DAYS_UNTIL_ADVERTISEMENT_IS_SHOWN = 1
        const val RESTART_COUNT_UNTIL_ADVERTISEMENT_IS_SHOWN = 5
    }
}
