package price.rules

/**
 * One piece of an analytics event (a parameter, a screen info, a payload) that an ItemCollector
 * gathers and the trackers read.
 */
interface AnalyticsEventItem
