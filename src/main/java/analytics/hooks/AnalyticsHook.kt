package analytics.hooks

import android.os.Bundle

/**
 * Implementations supply flushing and a listener factory for named Bundle events.
 */
interface AnalyticsHook {
    /**
     * The fragment-result key the result is delivered under.
     */
    val requestKey: String

    fun flush()
    /**
     * The returned listener takes a String and a Bundle on each call.
     */
    fun createListener(callback: () -> Unit): (String, Bundle) -> Unit
}
