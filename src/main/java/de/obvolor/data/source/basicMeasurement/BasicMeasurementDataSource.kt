/*
 * Declares the page and media logging calls, with the same parameters and result as
 * BasicMeasurementService.
 */
package de.obvolor.data.source.basicMeasurement

import de.obvolor.data.source.basicMeasurement.dto.LogResponseData

interface BasicMeasurementDataSource {
    suspend fun sendBasicMeasurementMedia(indexName: String, title: String, mediaType: String): LogResponseData

    suspend fun sendBasicMeasurementPage(indexName: String, title: String): LogResponseData
}
