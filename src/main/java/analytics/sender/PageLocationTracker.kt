/*
 * Holds the last received deep link, starting empty, for AnalyticsEventSender to read and update
 * between events.
 */
package analytics.sender

import app.analytics.tracking.DeepLinkData
import app.injection.ui.UriHelper

class PageLocationTracker(val deepLinkStorage: DeepLinkData, val uriHelper: UriHelper) {

    var lastDeepLink: String = ""

}
