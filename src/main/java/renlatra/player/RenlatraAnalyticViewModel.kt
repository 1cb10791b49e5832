package renlatra.player

import app.analytics6.ViewActionBatch

/**
 * Only holds the analytics tracker for the player; it adds no logic.
 */
internal class RenlatraAnalyticViewModel(val analyticTracker: ViewActionBatch)
