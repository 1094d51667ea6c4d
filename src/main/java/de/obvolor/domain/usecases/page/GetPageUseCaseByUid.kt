/*
 * Suspends while it loads the page that has the given uid string.
 */
package de.obvolor.domain.usecases.page

import de.obvolor.domain.model.Page

interface GetPageUseCaseByUid {
    suspend fun execute(uid: String): Page
}
