/*
 * One suspending call loads the whole app data, and catalogue fetching starts from it.
 */
package de.obvolor.data.source.cue

import de.obvolor.data.source.cue.dto.AppData

interface CueDataSource {
    suspend fun fetchData(): AppData
}
