/*
 * Passes both measurement calls straight to the service with unchanged arguments and returns its
 * LogResponseData, adding no checks; callers such as the repository must inspect the response
 * message themselves.
 */
package de.obvolor.data.source.basicMeasurement

import de.obvolor.data.restful.BasicMeasurementService
import de.obvolor.data.source.basicMeasurement.dto.LogResponseData

class BasicMeasurementDataSourceImpl(private val service: BasicMeasurementService): BasicMeasurementDataSource {
    override suspend fun sendBasicMeasurementMedia(
        indexName: String,
        title: String,
        mediaType: String
    ): LogResponseData = service.sendBasicMeasurementMedia(indexName, title, mediaType)

    override suspend fun sendBasicMeasurementPage(
        indexName: String,
        title: String
    ): LogResponseData = service.sendBasicMeasurementPage(indexName, title)
}
