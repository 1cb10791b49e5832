/*
 * Wraps a ViewActionBatch dependency and declares no body or methods.
 */
package training.ui

import app.analytics6.ViewActionBatch

internal class TrainingAnalyticViewModel(
    private val trainingsAnalytic: ViewActionBatch,
)
