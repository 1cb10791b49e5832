/*
 * Another shared singleton event, also with no providers and no params.
 */
package app.analytics.events5

import analytics.AbstractAnalyticsEvent

object NoOpCustomEvent : AbstractAnalyticsEvent()
