/*
 * Builds ContentViewModel instances on demand from nine page, media, history and tracking use
 * cases that the provider receives once and keeps.
 */
package de.obvolor.radioapplication.di.modules

import de.obvolor.domain.usecases.FetchElementUseCase
import de.obvolor.domain.usecases.history.AddMediaToHistoryUseCase
import de.obvolor.domain.usecases.media.GetMediaUseCase
import de.obvolor.domain.usecases.page.GetPageUseCaseById
import de.obvolor.domain.usecases.page.GetPageUseCaseByType
import de.obvolor.domain.usecases.page.GetPageUseCaseByUid
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.domain.usecases.tracking.LogEventUseCase
import de.obvolor.domain.usecases.tracking.LogInfonlineEventUseCase
import de.obvolor.radioapplication.features.pages.content.ContentViewModel

/**
 * As a () -> ContentViewModel function type, an instance can be passed wherever a factory lambda
 * is expected, and its fields live as long as the provider.
 */
internal class ContentViewModelProvider(
    private val getPageUseCaseByUid: GetPageUseCaseByUid,
    private val getPageUseCaseByType: GetPageUseCaseByType,
    private val getPageUseCaseById: GetPageUseCaseById,
    private val fetchElementUseCase: FetchElementUseCase,
    private val getMediaUseCase: GetMediaUseCase,
    private val addMediaOnHistoryUseCase: AddMediaToHistoryUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val logInfonlineEventUseCase: LogInfonlineEventUseCase,
    private val logBasicMeasurementUseCase: LogBasicMeasurementUseCase
): () -> ContentViewModel {
    /**
     * Every call makes a new view model, yet all of them receive the same use case instances held
     * here, passed in ContentViewModel's constructor order.
     */
    override fun invoke(): ContentViewModel = ContentViewModel(
        getPageUseCaseByUid,
        getPageUseCaseByType,
        getPageUseCaseById,
        fetchElementUseCase,
        getMediaUseCase,
        addMediaOnHistoryUseCase,
        logEventUseCase,
        logInfonlineEventUseCase,
        logBasicMeasurementUseCase
    )
}
