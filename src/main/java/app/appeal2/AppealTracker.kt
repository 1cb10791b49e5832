package app.appeal2

import app.analytics6.ViewActionBatch

/**
 * Sends analytics through the given ViewActionBatch.
 */
class AppealTracker(private val analyticTracker: ViewActionBatch) {

}
