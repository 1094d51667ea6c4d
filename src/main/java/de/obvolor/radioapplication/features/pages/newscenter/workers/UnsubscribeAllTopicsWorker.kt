/*
 * Deletes the app's Firebase messaging token, awaiting the task as a suspend call. The outcome of
 * that one call becomes the work's result.
 */
package de.obvolor.radioapplication.features.pages.newscenter.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import de.obvolor.data.utils.Extensions
import de.obvolor.domain.usecases.newscenter.SubscribeToTopicUseCase
import de.obvolor.radioapplication.features.RadioApplication
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

/**
 * Drops every news topic subscription: deleting the messaging token ends all of its topic
 * subscriptions at once.
 */
class UnsubscribeAllTopicsWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    companion object {
        /**
         * The fully qualified class name serves as the tag for finding or cancelling this work.
         */
        val TAG: String = UnsubscribeAllTopicsWorker::class.java.name

        /**
         * Unlike the per-topic request, this one has no network constraint.
         */
        fun newInstance(): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<UnsubscribeAllTopicsWorker>().addTag(TAG).build()
    }

    @Inject
    lateinit var subscribeToTopicUseCase: SubscribeToTopicUseCase

    override suspend fun doWork(): Result {
        (applicationContext as RadioApplication).getSubscriptionComponent().inject(this)
        // A failure goes to throwOrRecord; if that returns, the work ends as failed without retry.
        return runCatching { FirebaseMessaging.getInstance().deleteToken().await() }
            .fold({ Result.success() }, { Extensions.throwOrRecord(it); Result.failure() })
    }
}
