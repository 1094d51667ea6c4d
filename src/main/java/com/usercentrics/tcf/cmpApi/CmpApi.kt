/*
 * Sets up the in-app TCF CMP API. The constructor validates the CMP id and version and stores them
 * in the shared CmpApiModel, and `update` publishes each new TC string into that model. The first
 * `update` also releases calls queued in CallResponder, so queued requests get no answer before it
 * runs. `disable` marks the shared model as failed and makes later updates throw.
 */
package com.usercentrics.tcf.cmpApi

import com.usercentrics.sdk.v2.tcf.facade.TCFFacade
import com.usercentrics.tcf.core.StringOrNumber
import com.usercentrics.tcf.core.TCModel
import com.usercentrics.tcf.core.TCString
import java.util.concurrent.atomic.AtomicReference

@Suppress("UNUSED")
class CmpApi(
    cmpId: Int,
    cmpVersion: Int,
    private val isServiceSpecific: Boolean = false,
    customCommands: CustomCommands,
    tcfFacade: TCFFacade,
) {
    private val callResponder = CallResponder(customCommands, tcfFacade)
    private val numUpdates = AtomicReference<Int>(0)

    init {
        // `cmpId` must be at least 2 and `cmpVersion` at least 0; for example, a `cmpId` of 1
        // throws "Invalid cmpId: 1".
        throwIfInvalidInt(cmpId, "cmpId", 2)
        throwIfInvalidInt(cmpVersion, "cmpVersion", 0)
        CmpApiModel.cmpId.set(cmpId)
        CmpApiModel.cmpVersion.set(cmpVersion)
    }

    private fun throwIfInvalidInt(value: Int, name: String, minValue: Int) {
        if (value < minValue) {
            throw Throwable("Invalid $name: $value")
        }
    }

    fun update(encodedTCString: String?) {
        if (CmpApiModel.disabled.get()) {
            throw Throwable("CmpApi Disabled")
        }

        CmpApiModel.cmpStatus.set(CmpStatus.LOADED)
        // A null string means GDPR does not apply and clears the model. An empty string builds a
        // blank TCModel carrying the stored CMP id and version, and any other string is decoded.
        val gdprApplies = encodedTCString != null
        CmpApiModel.gdprApplies.set(gdprApplies)
        if (gdprApplies.not()) {
            CmpApiModel.tcModel.set(null)
        } else {
            if (encodedTCString == "") {
                CmpApiModel.tcModel.set(TCModel(null))
                CmpApiModel.cmpId.get()?.let {
                    CmpApiModel.tcModel.get()!!.cmpId = StringOrNumber.Int(it)
                }
                CmpApiModel.cmpVersion.get()?.let {
                    CmpApiModel.tcModel.get()!!.cmpVersion = StringOrNumber.Int(it)
                }
            } else {
                CmpApiModel.tcModel.set(TCString.decode(encodedTCString!!, null))
            }

            CmpApiModel.tcModel.get()!!.apply {
                setIsServiceSpecific(isServiceSpecific)
                CmpApiModel.tcString.set(encodedTCString)
                val version = policyVersion

                if (version is StringOrNumber.Int) {
                    CmpApiModel.tcfPolicyVersion.set(version.value)
                }

                // A string policy version is parsed as a number, so a non-numeric value makes
                // `toInt` throw.
                if (version is StringOrNumber.String) {
                    CmpApiModel.tcfPolicyVersion.set(version.value.toInt())
                }
            }
        }

        // When update is first called then respond to any queued events from external CMP
        if (numUpdates.get() == 0) {
            callResponder.purgeQueuedCalls()
        }

        numUpdates.set(numUpdates.get() + 1)
    }

    fun disable() {
        CmpApiModel.disabled.set(true)
        CmpApiModel.cmpStatus.set(CmpStatus.ERROR)
    }
}
