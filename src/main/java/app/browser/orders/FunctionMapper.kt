/*
 * Adapts an untyped function object to ThrowingFunction: it is cast to a one-argument function,
 * invoked with the input, and its result is cast to SubscriptionStatus, so a wrong type throws
 * ClassCastException.
 */
package app.browser.orders

import function.ThrowingFunction

class FunctionMapper(
    private val function: Any
) : ThrowingFunction<Any?, Any?> {

    override fun apply(obj: Any?): SubscriptionStatus? {
        @Suppress("UNCHECKED_CAST") val castedFunction = function as (Any?) -> Any?
        return castedFunction.invoke(obj) as SubscriptionStatus?
    }
}
