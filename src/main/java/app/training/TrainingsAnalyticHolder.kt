package app.training

import app.analytics6.ViewActionBatch

/**
 * Exposes one ViewActionBatch as a read-only property and adds no behaviour.
 */
class TrainingsAnalyticHolder(
    val trainingsAnalytic: ViewActionBatch,
)
