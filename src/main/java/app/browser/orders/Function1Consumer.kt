/*
 * Adapts a Kotlin one-argument function to ThrowingConsumer; every kind calls the function the
 * same way and drops its result.
 */
package app.browser.orders

import function.ThrowingConsumer

class Function1Consumer(
    val kind: Int,
    val function: Function1<Any?, Any?>,
) : ThrowingConsumer<Any?> {
    override fun accept(arg: Any?) {
        when (kind) {
            0 -> function(arg)
            1 -> function(arg)
            2 -> function(arg)
            3 -> function(arg)
            4 -> function(arg)
            5 -> function(arg)
            else -> function(arg)
        }
    }
}
