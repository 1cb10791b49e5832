package app.values

/**
 * An event item carrying one text value, the one AnalyticsEventHandler logs with the event text.
 */
interface EventValueHolder {
    val value: String?
}
