package app.document3

import app.analytics6.ViewActionBatch

/**
 * Holds only the tracker passed in; this class declares no other members.
 */
class DocumentAnalytics (private val analyticTracker: ViewActionBatch)
