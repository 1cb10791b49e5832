package catalogcommon

import app.analytics6.ViewActionBatch

/**
 * The analytics of the recently viewed products screen: the tracker its events go to.
 */
class AnalyticViewModel(val analyticTracker: ViewActionBatch)
