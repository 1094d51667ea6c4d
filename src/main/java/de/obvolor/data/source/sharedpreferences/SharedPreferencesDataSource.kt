/*
 * Stores user settings as a contract. For each tracking service it defines a consent flag with a
 * setter, an observable reader and a one-time reader. It also covers the messaging token, choosing
 * a backend URL by its position in a fixed list, onboarding, when to ask for an in-app review, and
 * when to show an advertisement based on app restarts.
 */
package de.obvolor.data.source.sharedpreferences

import androidx.lifecycle.LiveData

interface SharedPreferencesDataSource {
    fun setAGOFPermissionState(enabled: Boolean)
    fun isAGOFEnabledLive(): LiveData<Boolean>
    fun isAGOFEnabled(): Boolean
    fun setFirebasePermissionState(enabled: Boolean)
    fun isFirebaseEnabledLive(): LiveData<Boolean>
    fun isFirebaseEnabled(): Boolean
    fun setCrashlyticsPermissionState(enabled: Boolean)
    fun isCrashlyticsEnabledLive(): LiveData<Boolean>
    fun isCrashlyticsEnabled(): Boolean
    fun setGoogleAnalyticsPermissionState(enabled: Boolean)
    fun isGoogleAnalyticsEnabledLive(): LiveData<Boolean>
    fun isGoogleAnalyticsEnabled(): Boolean
    fun getFCMToken(): String
    fun setFCMToken(token: String)
    fun getAllBackendsUrls(): List<String>
    fun getBackendUrl(): String
    /**
     * The position should be an index into the list returned by getAllBackendsUrls.
     */
    fun switchBackendUrlByIndex(position: Int)
    fun getBackendUrlIndex(): Int
    /**
     * Decides whether the review may be shown now; the first call also records the installation
     * time.
     */
    fun shouldInAppReviewBeShown(): Boolean
    fun setInAppReviewAsShown()
    fun hasOnboardingBeenShown(): Boolean
    fun setOnboardingAsShown()
    fun setAdvertisementAsShown(hasBeenShown: Boolean)
    fun incrementRestartCounterForAdvertisement()
    /**
     * Returning true also counts as showing the advertisement, so call this only when it will
     * really be displayed.
     */
    fun shouldAdvertisementBeShown(): Boolean
    fun resetRestartCounterForAdvertisement()
    fun setLastAdvertisementId(id: String)
    fun getLastAdvertisementId(): String
}
