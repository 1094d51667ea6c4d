/*
 * Builds the view settings for the TCF consent UI. It combines the holder's customization and
 * labels with the pages produced by a first-layer mapper and a second-layer mapper, which all read
 * from the same holder.
 */
package com.usercentrics.sdk.services.settings.tcf

import com.usercentrics.sdk.models.settings.LeanBannerButtonLabels
import com.usercentrics.sdk.models.settings.PredefinedUILabels
import com.usercentrics.sdk.models.settings.PredefinedUIViewSettings

internal class TCFViewMapper(private val mapperHolder: TCFMapperHolder) {

    /**
     * Both layer mappers are created once per instance and share this class's holder.
     */
    private val firstLayerMapper = TCFFirstLayerMapper(mapperHolder)
    private val secondLayerMapper = TCFSecondLayerMapper(mapperHolder)

    fun map(): PredefinedUIViewSettings {
        // The manage-button labels are built from the non-TCF labels together with the button
        // settings.
        val managePageButtonLabels = LeanBannerButtonLabels.fromTCF(
            mapperHolder.settings.labels.nonTCFLabels,
            mapperHolder.settings.buttons
        )

        // Each call runs both layer mappers again, so nothing is cached between calls.
        return PredefinedUIViewSettings(
            settings = mapperHolder.settings.customization,
            labels = PredefinedUILabels(
                general = mapperHolder.settings.labels.nonTCFLabels.general,
                service = mapperHolder.settings.labels.nonTCFLabels.service,
                manageButtons = managePageButtonLabels,
                cookieInformation = mapperHolder.settings.labels.cookieInformation
            ),
            pageInitialLayer = firstLayerMapper.map(),
            pageSecondLayer = secondLayerMapper.map()
        )
    }
}
