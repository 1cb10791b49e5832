/*
 * Adapts one Kotlin function to both a throwing consumer and a throwing function, so the same
 * wrapper fits either callback style. Both accept and apply invoke the wrapped function with their
 * argument.
 */
package app.browser.orders

import app.api.model.CreateResult
import function.ThrowingConsumer
import function.ThrowingFunction

class WrappedCallback(
    val kind: Int,
    val function: Function1<*, *>
) : ThrowingConsumer<Any?>, ThrowingFunction<Any?, Any> {

    /**
     * Every branch makes the same call, so kind does not change what accept does.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                (function as Function1<Any?, Unit>).invoke(t)
            }

            1 -> {
                (function as Function1<Any?, Unit>).invoke(t)
            }

            3 -> {
                (function as Function1<Any?, Unit>).invoke(t)
            }

            4 -> {
                (function as Function1<Any?, Unit>).invoke(t)
            }

            else -> (function as Function1<Any?, Unit>).invoke(t)
        }
    }

    /**
     * Kind 0 reads the result as a SubscriptionStatus and any other kind as a CreateResult; both
     * are returned as Any.
     */
    override fun apply(t: Any?): Any {
        return when (kind) {
            0 -> {
                (function as Function1<Any?, SubscriptionStatus>).invoke(t)
            }

            else -> {
                (function as Function1<Any?, CreateResult>).invoke(t)
            }
        }
    }
}
