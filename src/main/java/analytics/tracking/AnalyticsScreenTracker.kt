/*
 * Reports screen changes to analytics. onVisible copies a screen's name, page type, deep link and
 * queries into the app-info helper. onHidden first merges the query of the stored incoming deep
 * link into the screen's own deep link, then reuses onVisible and dispatches a screen-view event.
 * The storage's handled flag is state shared across calls: stored queries go out as a list only
 * while it is unset, and that call sets it.
 */
package analytics.tracking

import android.net.Uri
import androidx.core.net.toUri
import app.analytics.appsflyer.ScreenViewAnalyticEvent
import app.analytics.tracking.DeepLinkData
import presentation.ui.EventDispatcher
import ru.belmevo.analytic.appinfo.AnalyticsAppInfoHelperImpl
import screen.tracking.ScreenInfo
import visibility.VisibilityListener

/**
 * Отслеживает отображение экранов.
 */
class AnalyticsScreenTracker(
    private val analyticsManager: EventDispatcher,
    private val analyticsAppInfoHelperImpl: AnalyticsAppInfoHelperImpl,
    private val deepLinkStorage: DeepLinkData,
) : VisibilityListener {

    override fun onVisible(screenParams: ScreenInfo) {
        analyticsAppInfoHelperImpl.setScreenInfo(
            newScreenName = screenParams.screenName,
            pageType = screenParams.pageType,
            deepLink = screenParams.deepLink,
            queries = screenParams.deepLinkQueries,
        )
    }

    override fun onHidden(screenInfo: ScreenInfo) {
        val deepLinkUri by lazy { screenInfo.deepLink.takeIf { it.isNotEmpty() }?.toUri() }

        val previousScreenQueries = deepLinkUri?.query
            .orEmpty()
            .split("&")
            .filter(String::isNotEmpty)

        val deeplinkUri by lazy { deepLinkStorage.uri }
        // Queries of the stored deep link; for a hierarchical URI carrying an af_dp parameter, the
        // query of the URI inside af_dp is used instead of the outer query.
        val deepLinkQueries =
            if (deeplinkUri?.isHierarchical == true && deeplinkUri?.getQueryParameter("af_dp") != null) {
                Uri.parse(deeplinkUri?.getQueryParameter("af_dp"))
                    .query
            } else {
                deeplinkUri?.query
            }.orEmpty()
                .split("&")
                .filter(String::isNotEmpty)

        val deepLinkQueriesList = deepLinkQueries.takeIf(List<String>::isNotEmpty)
        val deepLink = if (!deepLinkQueriesList.isNullOrEmpty() && screenInfo.deepLink.isNotEmpty()) {
            buildString {
                append(screenInfo.deepLink)
                val newQueries = deepLinkQueriesList.filter { query -> query !in previousScreenQueries }
                if (previousScreenQueries.isEmpty()) {
                    append('?')
                } else if (newQueries.isNotEmpty()) {
                    append('&')
                }
                newQueries
                    .joinTo(buffer = this, separator = "&")
            }
        } else {
            screenInfo.deepLink
        }

        val params =
            screenInfo.copy(
                deepLink = deepLink,
                deepLinkQueries =
                    when {
                        // Once the flag is set, later calls send an empty query list, though the
                        // merged deep link still includes the stored parameters.
                        deepLinkStorage.handled -> emptyList()
                        else -> {
                            deepLinkStorage.handled = true
                            deepLinkQueries
                        }
                    },
            )

        // The helper is updated with the merged values before the screen-view event is dispatched.
        onVisible(params)
        analyticsManager.dispatch(
            ScreenViewAnalyticEvent(),
        )
    }
}
