/*
 * Reports one page screen view. It copies the base screen info and replaces its screen name, page
 * type and deep link with the page's values. It passes that copy to the visibility listener, then
 * dispatches a screen-view event to the batch.
 */
package bribelia.web

import app.analytics.appsflyer.ScreenViewAnalyticEvent
import app.analytics6.ViewActionBatch
import app.error2.BribeliaScreenView
import screen.tracking.ScreenInfo
import visibility.VisibilityListener

class AnalyticScreenReporter(
    private val analyticScreenHelper: VisibilityListener,
    private val analyticTracker: ViewActionBatch
) {

    fun trackScreenView(baseScreenScreenInfo: ScreenInfo, screenViewObject: BribeliaScreenView) {
        var newScreenInfo = baseScreenScreenInfo.copy(
            screenName = screenViewObject.screenName,
            pageType = screenViewObject.pageType,
            deepLink = screenViewObject.url
        )

        analyticScreenHelper.onVisible(newScreenInfo)
        // The event is built with no arguments, so the page's values travel only through the
        // onVisible call above.
        analyticTracker.dispatch(
            ScreenViewAnalyticEvent()
        )
    }

}
