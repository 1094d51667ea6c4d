/*
 * Suspends while it builds the settings page with its title and elements.
 */
package de.obvolor.domain.usecases.settings

import de.obvolor.domain.model.SettingsPage

interface GetSettingsPageUseCase {
    suspend fun execute(): SettingsPage
}
