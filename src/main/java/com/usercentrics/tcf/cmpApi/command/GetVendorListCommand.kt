/*
 * Answers a vendor-list request by choosing a GVL and passing its current vendor list to onFinish
 * as a VendorList response. The shared TC model in CmpApiModel supplies both the default version
 * and a ready GVL. A GVLData parameter instead builds a new GVL, with this command's facade, from
 * the data it carries.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.sdk.v2.tcf.facade.TCFFacade
import com.usercentrics.tcf.cmpApi.CmpApiModel
import com.usercentrics.tcf.core.GVL
import com.usercentrics.tcf.core.StringOrNumber
import com.usercentrics.tcf.core.TCModel

class GetVendorListCommand(
    callback: (List<Any>) -> Unit, param: Any?,
    listenerId: Int?,
    next: ((List<Any>) -> Unit)?,
    private val tcfFacade: TCFFacade
) : Command(callback, param, listenerId, next) {
    override fun getResponse(onFinish: (CommandRespType) -> Unit) {
        val tcModel = CmpApiModel.tcModel.get() as TCModel?
        val requestedVendorListVersion: StringOrNumber? = tcModel?.vendorListVersion
        // Set default param in case none was provided to the pub command
        param = if (param == null) requestedVendorListVersion else param

        lateinit var gvl: GVL
        // The model's own GVL is reused when the parameter equals its vendor list version, which
        // includes the defaulted case above.
        if (param == requestedVendorListVersion && tcModel?.gvl != null) {
            gvl = tcModel.gvl!!
        } else if (param is GVLData) {
            val paramGVL = param as GVLData
            gvl = GVL(
                tcfFacade = tcfFacade,
                vendorList = paramGVL.versionOrVendorList,
                lastUpdated = paramGVL.lastUpdated,
                gvlSpecificationVersion = paramGVL.gvlSpecificationVersion,
                vendorListVersionNumber = paramGVL.vendorListVersion,
                tcfPolicyVersion = paramGVL.tcfPolicyVersion,
                cachedVendors = paramGVL.vendors,
                cachedFeatures = paramGVL.features,
                cachedPurposes = paramGVL.purposes,
                cachedSpecialFeatures = paramGVL.specialFeatures,
                cachedSpecialPurposes = paramGVL.specialPurposes,
                cachedStacks = paramGVL.stacks
            ).apply {
                // Initialization runs right after construction, before currentVendorList is read
                // below.
                initialize({}, {})
            }
        }

        val currentVendorList = gvl.currentVendorList
        onFinish(CommandRespType.VendorList(currentVendorList))
    }
}
