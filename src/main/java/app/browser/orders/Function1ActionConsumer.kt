/*
 * Adapts a Kotlin one-argument function to ThrowingConsumer; every kind value takes the same path,
 * calling the function and dropping its result.
 */
package app.browser.orders

import function.ThrowingConsumer

class Function1ActionConsumer(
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
            else -> function(arg)
        }
    }
}
