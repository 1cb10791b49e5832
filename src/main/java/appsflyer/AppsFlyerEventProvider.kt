package appsflyer

/**
 * An analytics event sent to AppsFlyer under its own event name.
 */
interface AppsFlyerEventProvider {
    val appsFlyerEventName: String
}
