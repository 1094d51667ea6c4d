/*
 * Builds a serializable record of one consent decision, holding the SDK version, the consent
 * action and type, identifying settings values, one entry per service with its consent status, and
 * a timestamp in seconds. The companion's create maps the legacy settings and services into this
 * shape. A missing referrer controller id becomes an empty string, and a missing timestamp becomes
 * the current time.
 */
package com.usercentrics.sdk.models.dataFacade

import com.usercentrics.sdk.BuildKonfig
import com.usercentrics.sdk.core.time.DateTime
import com.usercentrics.sdk.extensions.millisToSeconds
import com.usercentrics.sdk.models.settings.LegacyExtendedSettings
import com.usercentrics.sdk.models.settings.LegacyService
import com.usercentrics.sdk.models.settings.UsercentricsConsentAction
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The timestampInSeconds property is serialized under the key "timestamp".
 */
@Serializable
internal data class DataTransferObject(
    val applicationVersion: String,
    val consent: DataTransferObjectConsent,
    val settings: DataTransferObjectSettings,
    val services: List<DataTransferObjectService>,

    @SerialName("timestamp")
    val timestampInSeconds: Long
) {
    companion object {
        fun create(
            settings: LegacyExtendedSettings,
            services: List<LegacyService>,
            consentAction: UsercentricsConsentAction,
            consentType: UsercentricsConsentType,
            referrerControllerId: String? = null,
            timestampInMillis: Long? = null
        ): DataTransferObject {
            // Reads the TCF UI language when TCF is enabled and the general UI language otherwise,
            // with no fallback between them. If the chosen chain is null, the !! throws a
            // NullPointerException.
            val language = when {
                settings.isTcfEnabled() -> settings.tcfui?.language?.selected!!
                else -> settings.ui?.language?.selected!!
            }

            // Services keep their input order, and the timestamp is converted from milliseconds to
            // seconds.
            return DataTransferObject(
                applicationVersion = BuildKonfig.sdk_version,
                consent = DataTransferObjectConsent(
                    action = consentAction,
                    type = consentType
                ),
                settings = DataTransferObjectSettings(
                    id = settings.id,
                    controllerId = settings.controllerId,
                    referrerControllerId = referrerControllerId ?: "",
                    consentLanguage = language.isoCode,
                    version = settings.version
                ),
                services = services.map { service ->
                    DataTransferObjectService(
                        service.id,
                        service.name,
                        service.consent.status,
                        service.version,
                        service.processorId
                    )
                },
                timestampInSeconds = millisToSeconds(timestampInMillis ?: DateTime().timestamp()),
            )
        }
    }
}
