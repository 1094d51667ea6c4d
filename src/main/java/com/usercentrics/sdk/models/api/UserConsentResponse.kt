/*
 * Holds one consent record that kotlinx.serialization reads from or writes to JSON.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if a key is missing; the "timestamp" key fills
 * timestampInSeconds.
 */
@Serializable
data class UserConsentResponse(
    val action: String,
    val settingsVersion: String,
    val status: Boolean,
    val templateId: String,
    @SerialName(value = "timestamp") val timestampInSeconds: String,
    val updatedBy: String,
)
