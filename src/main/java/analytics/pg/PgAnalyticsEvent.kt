package analytics.pg

import provider.bridge.SignTypeFormatter

/**
 * An event whose pg params are added from the sign-type label (sign-in, sign-up, banner events).
 */
interface PgAnalyticsEvent {
    fun mapAnalytics(pgAnalyticMapper: SignTypeFormatter)
}
