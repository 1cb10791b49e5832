package analytics.pageparams

import app.analytics.screen.ScreenTrackingParams

/**
 * The Firebase share of a screen view: the screen tracking fields that FirebaseAnalyticsTracker fills in.
 */
class PageParamsAnalyticEvent : ScreenTrackingParams()
