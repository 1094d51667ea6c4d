/*
 * Retrofit GET calls that log a page view or a media play. The index and title, plus the media
 * type for media, go as query parameters.
 */
package de.obvolor.data.restful

import de.obvolor.data.source.basicMeasurement.dto.LogResponseData
import retrofit2.http.GET
import retrofit2.http.Query

interface BasicMeasurementService {
    @GET("log/page")
    suspend fun sendBasicMeasurementPage(
        @Query("index") indexName: String,
        @Query("title") title: String
    ): LogResponseData

    @GET("log/media")
    suspend fun sendBasicMeasurementMedia(
        @Query("index") indexName: String,
        @Query("title") title: String,
        @Query("mediaType") mediaType: String
    ): LogResponseData
}
