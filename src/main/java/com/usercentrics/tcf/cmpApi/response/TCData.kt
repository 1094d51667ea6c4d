/*
 * Assembles the TCF data response from the shared TC model in CmpApiModel, turning each consent
 * vector into a map keyed by the id as a string. cmpStatus is read first; then, only when
 * gdprApplies is true, the init block assigns every lateinit field, so when it is false those
 * fields stay unassigned and reading one throws. Vendor vectors are limited to the vendorIds
 * given, while purpose, special-feature and publisher vectors keep every entry. createRestrictions
 * regroups the publisher restrictions by purpose.
 */
package com.usercentrics.tcf.cmpApi.response

import com.usercentrics.tcf.cmpApi.CmpApiModel
import com.usercentrics.tcf.cmpApi.CmpStatus
import com.usercentrics.tcf.core.TCModel
import com.usercentrics.tcf.core.model.PurposeRestriction
import com.usercentrics.tcf.core.model.PurposeRestrictionVector
import com.usercentrics.tcf.core.model.Vector

open class TCData(
    vendorIds: List<Int>?,
    val listenerId: Int? = null
) : Response() {
    val cmpStatus: CmpStatus = CmpApiModel.cmpStatus.get() as CmpStatus
    var purposeOneTreatment = false
    lateinit var purpose: ConsentData
    var isServiceSpecific = false
    lateinit var tcString: String
    var outOfBand: OutOfBand? = null
    lateinit var publisher: PublisherData
    lateinit var vendor: ConsentData
    var useNonStandardStacks = false
    lateinit var specialFeatureOptins: BooleanVectorOrString
    lateinit var publisherCC: String

    /**
     * With vendorIds, the map holds exactly those ids, each true only if the vector has it. For
     * example, ids [2, 5] against a vector holding only 2 give {"2": true, "5": false}, and
     * duplicate ids collapse to one key. Without vendorIds, every entry the vector iterates is
     * copied, keyed by its index.
     */
    private fun createVectorField(vector: Vector, vendorIds: List<Int>? = null): BooleanVectorOrString {
        val map = mutableMapOf<String, Boolean>()

        vendorIds?.let {
            it.forEach { id ->
                map[id.toString()] = vector.has(id)
            }
        } ?: run {
            vector.forEach { (index, value) ->
                map[index.toInt().toString()] = value
            }
        }

        return BooleanVectorOrString.MapStringBool(map)
    }

    /**
     * Produces purpose id mapped to (vendor id mapped to restriction type) by walking vendor ids
     * 1..maxVendorId and asking each vendor for its restrictions. For example, vendor 3 restricted
     * on purpose 2 yields {"2": {"3": type}}. With no restrictions, the result is an empty map.
     */
    private fun createRestrictions(purpRestrictions: PurposeRestrictionVector): Restrictions {
        val restrictionsMap = mutableMapOf<String, MutableMap<String, Any>>()

        if (purpRestrictions.numRestrictions > 0) {
            val maxVendorId = purpRestrictions.maxVendorId
            for (id in 1..maxVendorId) {
                val vendorIdStr = id.toString()
                val purpRestr = purpRestrictions.getRestrictions(id)

                purpRestr.forEach { restriction: PurposeRestriction ->
                    val strPurposeId = restriction.purposeId.toString()
                    // Copying the existing inner map, or starting one, and storing it back lets
                    // vendors under the same purpose accumulate instead of replacing each other.
                    val vendorRestrMap = restrictionsMap[strPurposeId]?.toMutableMap() ?: mutableMapOf()
                    vendorRestrMap[vendorIdStr] = restriction.restrictionType
                    restrictionsMap[strPurposeId] = vendorRestrMap
                }
            }
        }

        return Restrictions.MapOfMap(restrictionsMap)
    }

    init {
        // The !! throws if gdprApplies holds null.
        if (CmpApiModel.gdprApplies.get()!!) {
            val tcModel = CmpApiModel.tcModel.get() as TCModel
            // A missing TC string is reported as an empty string.
            tcString = CmpApiModel.tcString.get() as String? ?: ""
            isServiceSpecific = tcModel.isServiceSpecific
            useNonStandardStacks = tcModel.userNonStandardStacks
            purposeOneTreatment = tcModel.purposeOneTreatment
            publisherCC = tcModel.publisherCountryCode

            val vendorsAllowed = tcModel.vendorsAllowed
            val unifiedVAField = createVectorField(vendorsAllowed, vendorIds)

            val vendorsDisclosed = tcModel.vendorsDisclosed
            val vendorsDisclosedField = createVectorField(vendorsDisclosed, vendorIds)
            // Out-of-band data uses the same vendorIds filter as the vendor consents, so all of
            // these maps share one set of keys when ids are given.
            outOfBand = OutOfBand(unifiedVAField, vendorsDisclosedField)

            val purposeConsentsField = createVectorField(tcModel.purposeConsents)
            val purposeLIField = createVectorField(tcModel.purposeLegitimateInterests)
            purpose = ConsentData(purposeConsentsField, purposeLIField)

            val vendorConsentsField = createVectorField(tcModel.vendorConsents, vendorIds)
            val vendorLIField = createVectorField(tcModel.vendorLegitimateInterests, vendorIds)
            vendor = ConsentData(vendorConsentsField, vendorLIField)

            specialFeatureOptins = createVectorField(tcModel.specialFeatureOptins)

            val publisherConsentsField = createVectorField(tcModel.publisherConsents)
            val publisherLIField = createVectorField(tcModel.publisherLegitimateInterests)

            val publisherCustomConsentsField = createVectorField(tcModel.publisherCustomConsents)
            val publisherCustomLIField = createVectorField(tcModel.publisherCustomLegitimateInterests)
            val customPurposes = ConsentData(publisherCustomConsentsField, publisherCustomLIField)

            // The cast requires that publisherRestrictions holds a PurposeRestrictionVector.
            val purpRestr = tcModel.publisherRestrictions.get() as PurposeRestrictionVector
            val restrictions = createRestrictions(purpRestr)
            publisher = PublisherData(publisherConsentsField, publisherLIField, customPurposes, restrictions)
        }
    }
}
