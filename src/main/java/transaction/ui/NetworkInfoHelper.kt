package transaction.ui

import android.content.Context

/**
 * Network facts for analytics events; AnalyticsEventSender takes it, nothing reads it yet.
 */
class NetworkInfoHelper(val context: Context)
