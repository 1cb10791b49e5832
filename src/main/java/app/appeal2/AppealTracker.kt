/*
 * Reports a visit to the information page and a tap on the call-center banner, each as a fixed
 * event sent through the batch tracker.
 */
package app.appeal2

import analyticsevents.InfoBannerCallcenterClickEvent
import analyticsevents.InformationPageVisitEvent
import app.analytics6.ViewActionBatch

class AppealTracker(private val analyticTracker: ViewActionBatch) {

    fun trackPageVisit() = analyticTracker.track(InformationPageVisitEvent)

    fun trackCallCenterClick() = analyticTracker.track(InfoBannerCallcenterClickEvent)
}
