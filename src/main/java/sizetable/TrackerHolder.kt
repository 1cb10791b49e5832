/*
 * Holds a ViewActionBatch analytics tracker as a public constructor property.
 */
package sizetable

import app.analytics6.ViewActionBatch

class TrackerHolder(
    val analyticTracker: ViewActionBatch
)
