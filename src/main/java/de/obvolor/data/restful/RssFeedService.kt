/*
 * Loads any absolute URL passed through @Url and returns the raw body.
 */
package de.obvolor.data.restful

import retrofit2.http.GET
import retrofit2.http.Url

interface RssFeedService {
    @GET
    suspend fun getFeed(@Url url: String): String
}
