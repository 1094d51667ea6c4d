/*
 * Runs one news-topic subscription change in the background. newInstance packs the topic and the
 * on/off flag into the request's input data. doWork first injects its use case from the
 * application's subscription component, then reads both values back and runs the change.
 */
package de.obvolor.radioapplication.features.pages.newscenter.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import de.obvolor.data.utils.Extensions
import de.obvolor.domain.usecases.newscenter.SubscribeToTopicUseCase
import de.obvolor.radioapplication.features.RadioApplication
import javax.inject.Inject

/**
 * Subscribes to or unsubscribes from one news topic once the network is there; tagged with the
 * topic, so newer work for the same topic can cancel it.
 */
class SubscribeToTopicWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    companion object {
        private const val TOPIC = "topic"
        private const val IS_ACTIVE = "isActive"

        /**
         * The keys here must match the ones doWork reads. The request waits for a connected
         * network before it runs.
         */
        fun newInstance(topic: String, isActive: Boolean): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<SubscribeToTopicWorker>()
                .setInputData(workDataOf(TOPIC to topic, IS_ACTIVE to isActive))
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .addTag(topic)
                .build()
    }

    /**
     * Filled by the subscription component at the start of doWork, so it must not be read before
     * that call.
     */
    @Inject
    lateinit var subscribeToTopicUseCase: SubscribeToTopicUseCase

    override suspend fun doWork(): Result {
        (applicationContext as RadioApplication).getSubscriptionComponent().inject(this)
        // A missing topic ends the work as failed at once, without retry.
        val topic = inputData.getString(TOPIC) ?: return Result.failure()
        // A missing flag reads as false. Any exception from the use case goes to throwOrRecord; if
        // that returns, the work ends as failed rather than retried.
        return runCatching { subscribeToTopicUseCase.execute(topic, inputData.getBoolean(IS_ACTIVE, false)) }
            .fold({ Result.success() }, { Extensions.throwOrRecord(it); Result.failure() })
    }
}
