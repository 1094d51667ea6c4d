/*
 * Bridges the Usercentrics consent SDK to the app's own permission state. arePermissionsSet asks
 * the SDK whether consent is still missing. setPermissions takes the consents the user gave and
 * maps each one through its templateId to a Permission.PermissionType. It stores the result in
 * shared preferences and switches Firebase data collection on or off. The two query methods read
 * that stored state back, once or as LiveData, so they reflect consent only after setPermissions
 * has written it.
 */
package de.obvolor.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsServiceConsent
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.domain.model.Permission
import de.obvolor.domain.repositories.PermissionRepository
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class PermissionRepositoryImpl(
        private val sharedPreferencesDataSource: SharedPreferencesDataSource,
        private val context: Context) : PermissionRepository {

    /**
     * Suspends until Usercentrics reports readiness. It resolves to false when
     * status.shouldShowCMP is set, meaning the consent dialog must still be shown, and to true
     * otherwise. If initialisation fails, it throws an Exception carrying the SDK error's message.
     */
    override suspend fun arePermissionsSet(): Boolean = suspendCancellableCoroutine { continuation ->
        Usercentrics.isReady({ status ->
            if (status.shouldShowCMP) {
                // The isCancelled checks stop an SDK callback that arrives late from resuming a
                // coroutine that has already been cancelled.
                if (!continuation.isCancelled)
                    continuation.resume(false)
            } else {
                if (!continuation.isCancelled)
                    continuation.resume(true)
            }
        }, { error ->
            if (!continuation.isCancelled)
                continuation.resumeWithException(Exception(error.message))
        })
        continuation.invokeOnCancellation {
            if (it!=null)
                continuation.resumeWithException(it)
            else
                continuation.resumeWithException(Exception("OnCancellation invoked without a Throwable"))
        }
    }

    /**
     * Consents are applied in list order, so if two consents map to the same type, the later
     * status wins. A templateId that maps to no handled type falls into the empty else branch and
     * is ignored.
     */
    override suspend fun setPermissions(consent: List<UsercentricsServiceConsent>) {
        consent.forEach {
            when (Permission.getPermissionById(it.templateId)) {
                Permission.PermissionType.AGOF -> {
                    sharedPreferencesDataSource.setAGOFPermissionState(it.status)
                }
                Permission.PermissionType.FIREBASE -> {
                    if ("ostseewelle" != "radio_ton") {
                        // A single FIREBASE consent drives three things: the stored Firebase flag,
                        // Analytics collection and Crashlytics collection. They all follow the
                        // same status.
                        sharedPreferencesDataSource.setFirebasePermissionState(it.status)
                        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(it.status)
                        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(it.status)
                    }
                }

                Permission.PermissionType.CRASHLYTICS -> {
                    if ("ostseewelle" == "radio_ton") {
                        sharedPreferencesDataSource.setCrashlyticsPermissionState(it.status)
                        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(it.status)
                    }
                }

                Permission.PermissionType.GOOGLE_ANALYTICS -> {
                    if ("ostseewelle" == "radio_ton") {
                        sharedPreferencesDataSource.setGoogleAnalyticsPermissionState(it.status)
                        FirebaseAnalytics.getInstance(context)
                                .setAnalyticsCollectionEnabled(it.status)
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Returns LiveData backed by shared preferences, so observers are notified when setPermissions
     * writes a new state. Any type other than the four listed throws instead of returning a
     * default.
     */
    override fun isPermissionEnabledLive(permission: Permission.PermissionType): LiveData<Boolean> {
        return when (permission) {
            Permission.PermissionType.AGOF -> {
                sharedPreferencesDataSource.isAGOFEnabledLive()
            }
            Permission.PermissionType.FIREBASE -> {
                sharedPreferencesDataSource.isFirebaseEnabledLive()
            }
            Permission.PermissionType.CRASHLYTICS -> {
                sharedPreferencesDataSource.isCrashlyticsEnabledLive()
            }
            Permission.PermissionType.GOOGLE_ANALYTICS -> {
                sharedPreferencesDataSource.isGoogleAnalyticsEnabledLive()
            }
            else -> throw Exception("permission not found: ${permission.name}")
        }
    }

    /**
     * Uses the same mapping as isPermissionEnabledLive but reads the current stored value once, so
     * callers that need later changes must use the live variant.
     */
    override fun isPermissionEnabled(permission: Permission.PermissionType): Boolean {
        return when (permission) {
            Permission.PermissionType.AGOF -> {
                sharedPreferencesDataSource.isAGOFEnabled()
            }
            Permission.PermissionType.FIREBASE -> {
                sharedPreferencesDataSource.isFirebaseEnabled()
            }
            Permission.PermissionType.CRASHLYTICS -> {
                sharedPreferencesDataSource.isCrashlyticsEnabled()
            }
            Permission.PermissionType.GOOGLE_ANALYTICS -> {
                sharedPreferencesDataSource.isGoogleAnalyticsEnabled()
            }
            else -> throw Exception("permission not found: ${permission.name}")
        }
    }
}
