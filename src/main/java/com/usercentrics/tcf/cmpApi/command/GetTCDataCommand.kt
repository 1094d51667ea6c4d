/*
 * Answers the TCF getTCData command by building TCData from the optional Int list param and
 * passing it to `onFinish` as a response.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.tcf.cmpApi.response.TCData

internal open class GetTCDataCommand(
    callback: (List<Any?>) -> Unit,
    param: Any?,
    listenerId: Int?,
    next: ((List<Any?>) -> Unit)?,
) : Command(callback, param, listenerId, next) {

    override fun getResponse(onFinish: (CommandRespType) -> Unit) {
        throwIfParamInvalid()
        val response = TCData(param as List<Int>?)
        onFinish(CommandRespType.Response(response))
    }

    fun throwIfParamInvalid() {
        if (param != null) {
            // A non-null param must be a list with at least one Int element; for example,
            // `listOf("a")` throws and `listOf("a", 3)` passes.
            if ((param is List<*>).not() || (param as List<*>).any { it is Int }.not()) {
                throw Throwable("Invalid Parameter")
            }
        }
    }
}
