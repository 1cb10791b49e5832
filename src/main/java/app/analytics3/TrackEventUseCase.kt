/*
 * A suspend use case that hands the event carried in its Params straight to the EventDispatcher
 * and returns Unit, with no checks or changes on the way.
 */
package app.analytics3

import price.rules.ItemCollector as AnalyticsEvent
import main.banner.analytics.BannerAnalyticsMapper
import main.banner.analytics.FirebaseAnalyticMapper
import presentation.ui.EventDispatcher
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary as UseCaseUnaryBase

class TrackEventUseCase(
    private val analyticsManager: EventDispatcher,
    private val pgAnalyticMapper: BannerAnalyticsMapper,
    private val firebaseAnalyticMapper: FirebaseAnalyticMapper
) : UseCaseUnaryBase<TrackEventUseCase.Params, Unit>() {
    override suspend fun execute(parameters: Params) {
        analyticsManager.dispatch(parameters.event)
    }

    data class Params(
        val event: AnalyticsEvent
    )
}
