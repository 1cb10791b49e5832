/*
 * Bundles three injected dependencies into one object, with no behaviour of its own.
 */
package app.publication

import app.analytics6.ViewActionBatch
import app.navigation.url.UrlRouter
import theme.provider.StyleProvider

class PublicationAnalyticsDependencies(
    val analyticTracker: ViewActionBatch,
    val dispatcherProvider: StyleProvider,
    val trackExternalLinkClickEventUseCase: UrlRouter
)
