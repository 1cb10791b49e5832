/*
 * Extension helpers that report publication-screen analytics through the dependencies object: one
 * passes a clicked link to the external-link use case, the other dispatches a page-visit event.
 */
package ru.belmevo.documents.presentation.publication

import android.net.Uri
import app.navigation.url.UrlRouter
import analytics.event.NewsPageVisitEvent
import app.document2.Publication
import app.publication.PublicationAnalyticsDependencies

/**
 * Only the url field of UrlParams is set, filled from the Uri's string form.
 */
internal fun PublicationAnalyticsDependencies.trackExternalLinkClickEvent(uri: Uri) {
    trackExternalLinkClickEventUseCase.handleUrl(
        UrlRouter.UrlParams(
            url = uri.toString()
        )
    )
}

/** news_page_visit: the publication shown, by its id and title. */
internal fun PublicationAnalyticsDependencies.trackNewsPageVisit(publication: Publication) {
    analyticTracker.dispatch(NewsPageVisitEvent(publication.id, publication.title))
}
