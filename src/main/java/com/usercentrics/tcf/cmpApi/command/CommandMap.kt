/*
 * Builds and caches one instance per TCF command name for the command dispatcher. `getCommand`
 * matches the name against the TCFCommand labels and returns the cached instance if there is one.
 * Otherwise it constructs a command only when a callback is given, and stores it in the matching
 * field.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.sdk.v2.tcf.facade.TCFFacade

@Suppress("UNUSED")
class CommandMap(private val tcfFacade: TCFFacade) {

    /**
     * These fields hold the cached instances; setting one to null makes the next `getCommand` call
     * with a callback build a fresh one.
     */
    var ping: PingCommand? = null
    var tcData: GetTCDataCommand? = null
    var inAppTCData: GetInAppTCDataCommand? = null
    var vendorList: GetVendorListCommand? = null
    var addEventListener: AddEventListenerCommand? = null
    var removeEventListener: RemoveEventListenerCommand? = null

    fun getCommand(
        commandName: String,
        callback: ((List<Any?>) -> Unit)? = null,
        param: Any? = null,
        listenerId: Int? = null,
        next: ((List<Any?>) -> Unit)? = null
    ): Command? {
        // Once cached, a command is returned as is for every later lookup, so new callback, param,
        // listenerId and next values are ignored. For example, a second getTCData lookup with a
        // different param gets the first instance. With no cached instance and no callback, or
        // with an unknown name, the result is null.
        return when {
            commandName == TCFCommand.PING.label -> ping
                ?: callback?.let {
                    PingCommand(it, param, listenerId, next).apply {
                        ping = this
                    }
                }

            commandName == TCFCommand.GET_TC_DATA.label -> tcData
                ?: callback?.let {
                    GetTCDataCommand(it, param, listenerId, next).apply {
                        tcData = this
                    }
                }

            commandName == TCFCommand.GET_IN_APP_TC_DATA.label -> inAppTCData
                ?: callback?.let {
                    GetInAppTCDataCommand(it, param, listenerId, next).apply {
                        inAppTCData = this
                    }
                }

            commandName == TCFCommand.GET_VENDOR_LIST.label -> vendorList
                ?: callback?.let {
                    // Only the vendor list command receives the facade.
                    GetVendorListCommand(it, param, listenerId, next, tcfFacade).apply {
                        vendorList = this
                    }
                }

            commandName == TCFCommand.ADD_EVENT_LISTENER.label -> addEventListener
                ?: callback?.let {
                    AddEventListenerCommand(it, param, listenerId, next).apply {
                        addEventListener = this
                    }
                }

            commandName == TCFCommand.REMOVE_EVENT_LISTENER.label -> removeEventListener
                ?: callback?.let {
                    RemoveEventListenerCommand(it, param, listenerId, next).apply {
                        removeEventListener = this
                    }
                }

            else -> null
        }
    }
}
