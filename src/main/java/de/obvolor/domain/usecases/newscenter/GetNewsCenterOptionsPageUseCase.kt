/*
 * Returns the news center options page synchronously, without suspending.
 */
package de.obvolor.domain.usecases.newscenter

import de.obvolor.domain.model.NewsCenterOptionsPage

interface GetNewsCenterOptionsPageUseCase {
    fun execute(): NewsCenterOptionsPage
}
