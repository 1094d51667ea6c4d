/*
 * Builds a ping response at construction, taking the CMP status from CmpApiModel and reporting the
 * TC model's vendor list version as an integer.
 */
package com.usercentrics.tcf.cmpApi.response

import com.usercentrics.tcf.cmpApi.CmpApiModel
import com.usercentrics.tcf.cmpApi.CmpStatus
import com.usercentrics.tcf.core.StringOrNumber
import com.usercentrics.tcf.core.TCModel

class Ping : Response() {
    var gvlVersion = 0
    var cmpLoaded = true
    var cmpStatus: CmpStatus
    var apiVersion: String

    init {
        cmpStatus = CmpApiModel.cmpStatus.get() as CmpStatus
        apiVersion = "2"

        val tcModel = CmpApiModel.tcModel.get() as TCModel?
        if (tcModel?.vendorListVersion != null) {
            val vendorListVersion = tcModel.vendorListVersion
            // A String version must parse as an integer, e.g. "48" gives 48; a non-numeric string
            // makes toInt throw.
            val version = when (vendorListVersion) {
                is StringOrNumber.Int -> vendorListVersion.value
                else -> (vendorListVersion as StringOrNumber.String).value.toInt()
            }
            // Since gvlVersion starts at 0, this stores the version itself; it stays 0 without a
            // model or version.
            gvlVersion += version
        }
    }
}
