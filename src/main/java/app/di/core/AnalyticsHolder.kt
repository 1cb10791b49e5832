package app.di.core

import app.analytics6.ViewActionBatch

/**
 * Passed to FavoriteStoresViewModel as its analyticViewModel.
 */
internal class AnalyticsHolder(
    val analyticTracker: ViewActionBatch
)
