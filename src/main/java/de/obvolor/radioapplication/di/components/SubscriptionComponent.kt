/*
 * Subcomponent that field-injects the subscribe and unsubscribe-all topic workers with
 * SubscriptionModule bindings; each worker class needs its own inject method, since members
 * injection follows the exact parameter type.
 */
package de.obvolor.radioapplication.di.components

import dagger.Subcomponent
import de.obvolor.radioapplication.di.modules.SubscriptionModule
import de.obvolor.radioapplication.features.pages.newscenter.workers.SubscribeToTopicWorker
import de.obvolor.radioapplication.features.pages.newscenter.workers.UnsubscribeAllTopicsWorker

@Subcomponent(modules = [SubscriptionModule::class])
interface SubscriptionComponent {
    fun inject(subscribeToTopicWorker: SubscribeToTopicWorker)
    fun inject(unsubscribeAllTopicsWorker: UnsubscribeAllTopicsWorker)
}
