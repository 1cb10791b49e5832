package app.stream.model

import app.pricing.EventContext
import pe.b_2

/**
 * Passes null to EventContext; subclasses add one payload each.
 */
open class PgStreamEvent(
    @b_2("stream") val stream: PgAnalyticsStream,
) : EventContext(null)
