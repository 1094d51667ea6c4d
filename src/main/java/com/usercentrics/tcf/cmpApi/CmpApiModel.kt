/*
 * Holds the TCF CMP API state as process-wide atomic references that CmpApi and other readers
 * share. `reset` returns the per-session fields to their initial values and leaves `apiVersion`
 * and `tcfPolicyVersion` as they are.
 */
package com.usercentrics.tcf.cmpApi

import com.usercentrics.tcf.core.TCModel
import java.util.concurrent.atomic.AtomicReference

class CmpApiModel {
    companion object {
        const val apiVersion = "2"

        /**
         * Starts at 2 and is replaced by `update` whenever a decoded model carries a policy
         * version.
         */
        val tcfPolicyVersion = AtomicReference<Int?>(2)
        val disabled = AtomicReference<Boolean>(false)
        val cmpStatus = AtomicReference(CmpStatus.LOADING)
        val cmpId = AtomicReference<Int?>(null)
        val cmpVersion = AtomicReference<Int?>(null)
        val gdprApplies = AtomicReference<Boolean?>(null)
        val tcString = AtomicReference<String?>(null)
        internal val tcModel = AtomicReference<TCModel?>(null)
        val eventQueue = EventListenerQueue()

        fun reset() {
            cmpId.set(null)
            cmpVersion.set(null)
            gdprApplies.set(null)
            tcModel.set(null)
            tcString.set(null)
            cmpStatus.set(CmpStatus.LOADING)
            disabled.set(false)
            eventQueue.clear()
        }
    }
}
