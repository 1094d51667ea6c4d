/*
 * Implements CueDataSource by returning whatever AppData CueDataService delivers, with no caching
 * or transformation.
 */
package de.obvolor.data.source.cue

import de.obvolor.data.restful.CueDataService
import de.obvolor.data.source.cue.dto.AppData

class CueDataSourceImpl(private val cueDataService: CueDataService) : CueDataSource {

    override suspend fun fetchData(): AppData {
        return cueDataService.getAppData()
    }
}
