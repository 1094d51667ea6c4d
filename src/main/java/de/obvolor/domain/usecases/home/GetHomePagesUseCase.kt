/*
 * Suspends while it loads the catalogue that makes up the home pages.
 */
package de.obvolor.domain.usecases.home

import de.obvolor.domain.model.Catalogue

interface GetHomePagesUseCase {
    suspend fun execute(): Catalogue
}
