package app.promocodes

import app.analytics6.ScreenViewHelper
import app.analytics6.ViewActionBatch
import javax.inject.Inject

/**
 * Набор зависимостей, необходимых для полноценной работы аналитики на стороне вью-модели.
 *
 */
class AnalyticDependencies @Inject constructor (
    val analyticTracker: ViewActionBatch,
    val screenViewHelper: ScreenViewHelper
)
