/*
 * Suspends while it loads the page that has the given Long id.
 */
package de.obvolor.domain.usecases.page

import de.obvolor.domain.model.Page

interface GetPageUseCaseById {
    suspend fun execute(id: Long): Page
}
