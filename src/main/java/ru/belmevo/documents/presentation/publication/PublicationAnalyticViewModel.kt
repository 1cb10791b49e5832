package ru.belmevo.documents.presentation.publication

import android.net.Uri
import app.navigation.url.UrlRouter
import app.publication.PublicationAnalyticsDependencies

/**
 * Tracks the full URI string, including query and fragment, as the URL.
 */
internal suspend fun PublicationAnalyticsDependencies.trackExternalLinkClickEvent(uri: Uri) {
    trackExternalLinkClickEventUseCase.handleUrl(
        UrlRouter.UrlParams(
            url = uri.toString()
        )
    )
}
