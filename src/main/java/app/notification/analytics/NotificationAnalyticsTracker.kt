/*
 * Reports each notification click by dispatching a ClickNotificationEvent, built from the
 * notification id and URL, either possibly null, to the analytics batch.
 */
package app.notification.analytics

import app.analytics.events5.ClickNotificationEvent
import app.analytics6.ViewActionBatch
import melvovo.FragmentActivityGate

class NotificationAnalyticsTracker(
    val analyticTracker: ViewActionBatch,
    val notificationPermissionManager: FragmentActivityGate
) {

    fun trackEvent(notificationId: String?, url: String?) {
        analyticTracker.dispatch(ClickNotificationEvent(notificationId, url))
    }
}
