/*
 * Supplies a fixed request key and builds result listeners that only run the given callback; flush
 * does nothing.
 */
package ru.belmevo.subscriptions.presentation

import android.os.Bundle
import analytics.hooks.AnalyticsHook

class ProductCheckSubscriptionResultImpl() : AnalyticsHook {

    /**
     * The key ProductCheckSubscriptionFragment sets its result under.
     */
    override val requestKey: String = "check_subscription_request_code"

    override fun flush() {
    }

    /**
     * Both the key and the Bundle are ignored, so the callback learns only that a result arrived.
     */
    override fun createListener(callback: () -> Unit): (String, Bundle) -> Unit = { _, _ -> callback() }


}
