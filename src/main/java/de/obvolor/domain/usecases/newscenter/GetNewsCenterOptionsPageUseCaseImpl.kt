/*
 * Builds the news center options page with one switch per topic from the build configuration. Each
 * switch is paired with the repository's enabled value for that topic. The call does not suspend,
 * and it asks the repository once per topic, in the configured topic order.
 */
package de.obvolor.domain.usecases.newscenter

import de.obvolor.domain.BuildConfig
import de.obvolor.domain.model.NewsCenterOptionSwitch
import de.obvolor.domain.model.NewsCenterOptionsPage
import de.obvolor.domain.repositories.NewsCenterRepository

class GetNewsCenterOptionsPageUseCaseImpl(
    private val newsCenterRepository: NewsCenterRepository,
) : GetNewsCenterOptionsPageUseCase {
    override fun execute() : NewsCenterOptionsPage {
        val interests = BuildConfig.NEWSCENTER_TOPICS.toList().map { topic ->
            NewsCenterOptionSwitch(topic, newsCenterRepository.isInterestEnabledLive(topic))
        }
        return NewsCenterOptionsPage(
            description = "",
            interests = interests
        )
    }
}
