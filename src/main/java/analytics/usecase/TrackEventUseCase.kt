/*
 * Turns a URL request into an analytics event: execute and handleUrl both send an
 * ExternalLinkPilotEvent carrying the URL to the tracker, and neither one navigates.
 */
package analytics.usecase

import app.analytics6.ViewActionBatch
import app.navigation.url.UrlRouter
import pilot.link.ExternalLinkPilotEvent
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class TrackEventUseCase(private val analyticTracker: ViewActionBatch) :
    UseCaseUnary<UrlRouter.UrlParams, Unit>(), UrlRouter {

    override suspend fun execute(params: UrlRouter.UrlParams) = handleUrl(params)

    override fun handleUrl(params: UrlRouter.UrlParams) {
        analyticTracker.dispatch(ExternalLinkPilotEvent(params.url))
    }

}
