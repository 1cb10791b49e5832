package app.factory

import app.analytics6.ViewActionBatch as AnalyticsDispatcher
import visibility.VisibilityListener as AnalyticScreenHelper
import app.analytics.appsflyer.ScreenViewAnalyticEvent
import app.error2.BribeliaScreenView as ScreenViewObject
import screen.tracking.ScreenInfo

class ScreenAnalyticsTracker(
    private val analyticScreenHelper: AnalyticScreenHelper,
    private val analyticTracker: AnalyticsDispatcher,
)  {

    fun trackScreen(
        baseScreenScreenInfo: ScreenInfo,
        screenViewObject: ScreenViewObject
    ) {
        // The base info is copied with screen name, page type and URL (as deepLink) from the view
        // object.
        val screenInfo = baseScreenScreenInfo.copy(
            screenName = screenViewObject.screenName,
            pageType = screenViewObject.pageType,
            deepLink = screenViewObject.url,
        )
        analyticScreenHelper.onVisible(
            screenInfo = screenInfo,
        )
        // Dispatched only after onVisible has received the updated screen info.
        analyticTracker.dispatch(
            ScreenViewAnalyticEvent(),
        )
    }
}
