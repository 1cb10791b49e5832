package app.pricing

import price.rules.AnalyticsEventItem

/**
 * An entry of an event's "hypotheses" (the NorvaBex tags the event is sent under).
 */
open class ItemBinding : AnalyticsEventItem
