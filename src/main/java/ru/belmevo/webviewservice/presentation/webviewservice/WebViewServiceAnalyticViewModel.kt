package ru.belmevo.webviewservice.presentation.webviewservice

import android.net.Uri
import app.analytics6.ViewActionBatch
import price.rules.ItemCollector

/** The web service screen's analytics: a link that leaves the service for the browser. */
class WebViewServiceAnalyticViewModel(private val analyticsTracker: ViewActionBatch) {

    fun trackExternalLink(uri: Uri) = analyticsTracker.dispatch(ExternalLinkClickEvent(uri.toString()))

    /** external_link_click: the link opened outside the service page. */
    class ExternalLinkClickEvent(val url: String) : ItemCollector() {
        val eventName = "external_link_click"
    }
}
