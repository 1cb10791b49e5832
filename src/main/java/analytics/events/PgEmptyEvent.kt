/*
 * An EventContext with no fields, for events without payload.
 */
package analytics.events

import app.pricing.EventContext

class PgEmptyEvent : EventContext()
