/*
 * Lists all backend URLs and reads or sets the index of the chosen backend.
 */
package de.obvolor.domain.repositories

interface SwitchBackendsRepository {

    fun getAllBackendUrls(): List<String>

    fun getBackendIndex(): Int

    fun setBackendIndex(index: Int)
}
