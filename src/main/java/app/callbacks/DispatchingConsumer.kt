/*
 * Passes each accepted value unchanged to the wrapped function, whatever the type code. Every
 * branch of the switch makes the same call, and code 14 and all unlisted codes reach it through
 * the else branch.
 */
package app.callbacks

import function.ThrowingConsumer

/** Forwards every accepted value to [function]; [type] only tells the call sites apart. */
class DispatchingConsumer(val type: Int, val function: (Any?) -> Unit) : ThrowingConsumer<Any?> {
    /**
     * No branch transforms the value or ignores it, so behaviour does not depend on type.
     */
    override fun accept(obj: Any?) {
        when (type) {
            0, 1, 2, 3 -> function(obj)
            4 -> function.invoke(obj)
            5 -> function.invoke(obj)
            6 -> function(obj)
            7 -> function(obj)
            8, 9, 10 -> function(obj)
            11 -> function.invoke(obj)
            12, 13 -> function(obj)
            15 ->
            {
                function.invoke(obj)
            }

            16 -> {
                function.invoke(obj)
            }

            17 -> function.invoke(obj)
            18 -> function.invoke(obj)
            19 -> function.invoke(obj)
            20 -> function.invoke(obj)
            21 -> function.invoke(obj)
            else ->  function.invoke(obj)
        }
    }
}
