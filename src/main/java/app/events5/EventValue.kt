/*
 * Holds one fixed string that serves as both event value and analytics item.
 */
package app.events5

import app.values.EventValueHolder
import price.rules.AnalyticsEventItem

class EventValue(override val value: String) : EventValueHolder, AnalyticsEventItem
