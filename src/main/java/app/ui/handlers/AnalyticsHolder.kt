package app.ui.handlers

import app.analytics6.ViewActionBatch
import price.rules.ItemCollector

/**
 * Holds one ViewActionBatch so callers can track events through analyticTracker.
 */
class AnalyticsHolder(
    val analyticTracker: ViewActionBatch
) {
    /**
     * Reports that the screen was opened; the splash calls it on each run of its intro flow.
     */
    fun onScreenOpened() {
        analyticTracker.dispatch(ScreenOpenedEvent)
    }

    /** The screen-opened event; it carries no items of its own. */
    object ScreenOpenedEvent : ItemCollector()
}
