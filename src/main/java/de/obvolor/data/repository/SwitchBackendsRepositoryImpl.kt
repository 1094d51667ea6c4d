/*
 * Lists the backend URLs and reads or sets the chosen index, which the other repositories here
 * pass into their mappings.
 */
package de.obvolor.data.repository

import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.domain.repositories.SwitchBackendsRepository

class SwitchBackendsRepositoryImpl(private val sharedPreferencesDataSource: SharedPreferencesDataSource) :
    SwitchBackendsRepository {
    override fun getAllBackendUrls(): List<String> = sharedPreferencesDataSource.getAllBackendsUrls()

    override fun getBackendIndex(): Int = sharedPreferencesDataSource.getBackendUrlIndex()

    override fun setBackendIndex(index: Int) = sharedPreferencesDataSource.switchBackendUrlByIndex(index)
}
