/*
 * Callback contract through which a component receives an AppsFlyerAnalyticMapper to handle.
 */
package app.analytics7

import app.mapper.AppsFlyerAnalyticMapper

interface AnalyticsEventListener {

    fun onAnalyticsEvent(appsFlyerAnalyticMapper: AppsFlyerAnalyticMapper)
}
