/*
 * Adapts a subscription box result to StateSource. The count is the result's status code, and
 * enabled means the result is a success.
 */
package app.browser.orders

import app.api.SubscriptionBoxResult

class SubscriptionStatus(createSubscriptionResult: SubscriptionBoxResult) : StateSource {
    val result = createSubscriptionResult
    val statusCode = createSubscriptionResult.statusCode
    /**
     * Any other subtype of SubscriptionBoxResult leaves this false.
     */
    val succeeded = createSubscriptionResult is SubscriptionBoxResult.SubscriptionBoxSuccess

    override fun getCount(): Int {
        return statusCode
    }

    override fun isEnabled(): Boolean {
        return succeeded
    }
}
