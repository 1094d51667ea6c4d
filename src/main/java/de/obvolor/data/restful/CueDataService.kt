package de.obvolor.data.restful

import de.obvolor.data.source.cue.dto.AppData
import retrofit2.http.GET

/**
 * Retrofit resolves "./" against the base URL, which must end in a slash.
 */
interface CueDataService {
    /**
     * The app data lies at the backend's base URL itself.
     */
    @GET("./")
    suspend fun getAppData(): AppData
}
