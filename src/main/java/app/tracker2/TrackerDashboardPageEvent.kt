/*
 * Single shared instance whose productId always reports one fixed event name for the tracker
 * dashboard visit.
 */
package app.tracker2

import app.insider.InsiderIdentified
import price.rules.ItemCollector

object TrackerDashboardPageEvent : ItemCollector(), InsiderIdentified {

    override val productId: String
        get() = EVENT_NAME

    private const val EVENT_NAME = "tracker_dashboard_page_visit"
}
