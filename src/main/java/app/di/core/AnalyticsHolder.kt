package app.di.core

import app.analytics6.ViewActionBatch

/**
 * Passed to FavoriteStoresViewModel as its analyticViewModel.
 */
internal class AnalyticsHolder(
    val analyticTracker: ViewActionBatch
) {
    /** The screen's open event goes out through its ScreenInfo (the analytic plugin); nothing more is sent here. */
    fun fireOpenScreenEvent() = Unit
}
