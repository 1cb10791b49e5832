/*
 * Shared collector with no callbacks and no members of its own.
 */
package app.analytics.events2

import price.rules.ItemCollector

object DefaultAnalyticsEvent : ItemCollector()
