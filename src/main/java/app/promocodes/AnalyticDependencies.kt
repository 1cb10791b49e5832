package app.promocodes

import price.rules.ItemCollector
import visibility.VisibilityListener as ScreenViewHelper
import app.analytics6.ViewActionBatch
import javax.inject.Inject

/**
 * Набор зависимостей, необходимых для полноценной работы аналитики на стороне вью-модели.
 *
 */
class AnalyticDependencies @Inject constructor (
    val analyticTracker: ViewActionBatch,
    val screenViewHelper: ScreenViewHelper
) {
    /** Sends the events to the analytics tracker. */
    fun runAnalyticTracker(vararg events: ItemCollector) = analyticTracker.track(*events)
}
