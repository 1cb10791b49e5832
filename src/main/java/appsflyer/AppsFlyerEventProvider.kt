package appsflyer

import storage.flags.TextProvider

/**
 * An analytics event sent to AppsFlyer under its own event name, which is the text the AppsFlyer tracker reads.
 */
interface AppsFlyerEventProvider : TextProvider {
    val appsFlyerEventName: String

    override fun getText(): String = appsFlyerEventName
}
