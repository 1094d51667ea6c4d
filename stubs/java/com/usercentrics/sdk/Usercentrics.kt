// Stand-in for the Usercentrics consent SDK (not served by any registry): only the members that
// the app calls. It keeps the consents in the app's own shared preferences; while nothing is
// stored, the consent banner is to be shown.
package com.usercentrics.sdk

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject
import java.util.UUID

class UsercentricsOptions(val settingsId: String) {
    var defaultLanguage: String = "en"
        private set

    fun setDefaultLanguage(language: String) {
        defaultLanguage = language
    }
}

data class UsercentricsReadyStatus(val shouldShowCMP: Boolean, val consents: List<UsercentricsServiceConsent>)

data class UsercentricsServiceConsent(val templateId: String, val status: Boolean)

class UsercentricsError(val message: String, val cause: Throwable? = null)

object Usercentrics {
    private var sdk: UsercentricsSDK? = null

    fun initialize(context: Context, options: UsercentricsOptions) {
        sdk = UsercentricsSDK(context.getSharedPreferences("usercentrics_" + options.settingsId, Context.MODE_PRIVATE))
    }

    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        sdk?.let { onSuccess(it.readyStatus()) } ?: onFailure(UsercentricsError("Usercentrics is not initialized"))
    }

    fun getInstance(): UsercentricsSDK = sdk ?: throw IllegalStateException("Usercentrics is not initialized")
}

class UsercentricsSDK internal constructor(private val preferences: SharedPreferences) {

    fun getControllerId(): String = preferences.getString(CONTROLLER_ID, null)
        ?: UUID.randomUUID().toString().also { preferences.edit().putString(CONTROLLER_ID, it).apply() }

    fun getConsents(): List<UsercentricsServiceConsent> =
        JSONObject(preferences.getString(CONSENTS, "{}")!!).let { json ->
            json.keys().asSequence().map { UsercentricsServiceConsent(it, json.getBoolean(it)) }.toList()
        }

    fun saveConsents(consents: List<UsercentricsServiceConsent>): List<UsercentricsServiceConsent> {
        val json = JSONObject()
        consents.forEach { json.put(it.templateId, it.status) }
        preferences.edit().putString(CONSENTS, json.toString()).apply()
        return getConsents()
    }

    fun getUserSessionData(): String =
        JSONObject().put("controllerId", getControllerId()).put("consents", JSONObject(preferences.getString(CONSENTS, "{}")!!)).toString()

    fun restoreUserSession(
        controllerId: String,
        onSuccess: (UsercentricsReadyStatus) -> Unit,
        onFailure: (UsercentricsError) -> Unit
    ) {
        // This stub can restore only the controller id stored on this device and answers any other
        // id with a failure, while the Usercentrics SDK fetches from its servers the consents
        // saved under any known controller id, so that consent carries across devices.
        if (controllerId != getControllerId()) onFailure(UsercentricsError("unknown controller id $controllerId"))
        else onSuccess(readyStatus())
    }

    /** The consent banner's two answers: every configured service allowed, or every one denied. */
    fun acceptAll(): List<UsercentricsServiceConsent> = saveConsents(SERVICES.map { UsercentricsServiceConsent(it, true) })

    fun denyAll(): List<UsercentricsServiceConsent> = saveConsents(SERVICES.map { UsercentricsServiceConsent(it, false) })

    internal fun readyStatus() = getConsents().let { UsercentricsReadyStatus(it.isEmpty(), it) }

    private companion object {
        const val CONTROLLER_ID = "controllerId"
        const val CONSENTS = "consents"

        /** The services that the CMP settings name (measurement, Firebase, crash reports, analytics). */
        val SERVICES = listOf("VrPOFO2Ti", "uNl9XGnZC", "8K4QDDTlf", "HkocEodjb7")
    }
}
