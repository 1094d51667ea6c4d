/*
 * Sends tracking events to three targets: Firebase analytics, an IOL audio session and a basic
 * measurement data source. Page and media logging are suspend functions that build a title, send
 * it with an empty index name and throw unless the response message is exactly "success". Media
 * logging first reads the element from the database and picks the title and media type from its
 * type string. Podcast episodes also load their podcast so the title joins both headlines.
 */
package de.obvolor.data.repository

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import de.obvolor.data.source.basicMeasurement.BasicMeasurementDataSource
import de.obvolor.data.source.db.DataDao
import de.obvolor.domain.repositories.TrackingRepository
import de.infonline.lib.IOLAudioEvent
import de.infonline.lib.IOLSession

class TrackingRepositoryImpl(
    private val context: Context,
    private val iolSession: IOLSession,
    private val basicMeasurementDataSource: BasicMeasurementDataSource,
    private val db: DataDao
) : TrackingRepository {
    /**
     * The analytics instance is looked up on every call instead of being held in a field.
     */
    override fun logFirebaseEvent(eventName: String, bundle: Bundle) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    override fun logInfonlineEvent(
        event: TrackingRepository.InfolineEvents,
        category: String?,
        comment: String?,
        customParams: Map<String, String>?
    ) {
        // A 40-character category keeps its first 34 characters, a 10-character one stays whole,
        // and null stays null.
        iolSession.logEvent(
            IOLAudioEvent(
                event.toIOAudioEvent(),
                // category is cut to at most 34 characters
                category?.substring(0, minOf(category.length, 34)),
                comment,
                customParams
            )
        )
    }

    override suspend fun logPage(title: String) {
        // Only plain spaces become hyphens, so "Top News Today" is sent as "Top-News-Today".
        val formattedTitle = title.replace(" ", "-")
        val result =
            basicMeasurementDataSource.sendBasicMeasurementPage("", formattedTitle)
        // Any other message, including a differently cased one, throws; the error text shows the
        // original title with its spaces.
        if (result.response.message != "success") {
            throw Exception("Basic Measurement Logging did not work for page with title: $title error: ${result.response.message}")
        }
    }

    override suspend fun logMedia(id: String) {
        val element = db.getElement(id)
        val title: String
        val mediaType: String

        // Each branch assigns title and mediaType once; an unknown type throws before anything is
        // sent.
        when (element.type) {
            "podcastEpisode" -> {
                val podcast = db.getPodcastByEpisodeId(id)
                // The podcast headline is checked first, then the episode headline; "Daily" and
                // "Monday" give "Daily-Monday".
                title = "${podcast.headline ?: throw Exception("podcast title not available for id ${podcast.uid}")}-${element.headline ?: throw Exception("No Title for Basic Measurement for id: ${element.uid}")}"
                mediaType = "audiofile"
            }

            "audioNews" -> {
                title = element.headline
                    ?: throw Exception("No Title for Basic Measurement for id: ${element.uid}")
                mediaType = "audiofile"
            }

            "radioStream" -> {
                title = element.headline
                    ?: throw Exception("No Title for Basic Measurement for id: ${element.uid}")
                mediaType = "stream"
            }

            else -> {
                throw Exception("unknown media type ${element.type} for Basic Measurement for id: ${element.uid}")
            }

        }

        val result = basicMeasurementDataSource.sendBasicMeasurementMedia("", title, mediaType)

        if (result.response.message != "success") {
            throw Exception("Basic Measurement Logging did not work for media with id: $id and title: $title error: ${result.response.message}")
        }
    }

    /**
     * The when is exhaustive over the enum, so a new InfolineEvents constant will not compile
     * until it is mapped here.
     */
    private fun TrackingRepository.InfolineEvents.toIOAudioEvent(): IOLAudioEvent.IOLAudioEventType =
        when (this) {
            TrackingRepository.InfolineEvents.PLAY -> IOLAudioEvent.IOLAudioEventType.Play
            TrackingRepository.InfolineEvents.PAUSE -> IOLAudioEvent.IOLAudioEventType.Pause
            TrackingRepository.InfolineEvents.STOP -> IOLAudioEvent.IOLAudioEventType.Stop
            TrackingRepository.InfolineEvents.NEXT -> IOLAudioEvent.IOLAudioEventType.Next
            TrackingRepository.InfolineEvents.PREVIOUS -> IOLAudioEvent.IOLAudioEventType.Previous
            TrackingRepository.InfolineEvents.REPLAY -> IOLAudioEvent.IOLAudioEventType.Replay
            TrackingRepository.InfolineEvents.SEEK_BACK -> IOLAudioEvent.IOLAudioEventType.SeekBack
            TrackingRepository.InfolineEvents.SEEK_FORWARD -> IOLAudioEvent.IOLAudioEventType.SeekForward
        }
}
