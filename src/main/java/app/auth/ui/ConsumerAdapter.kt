/*
 * Wraps a Kotlin lambda as a ThrowingConsumer. Every branch of the when, including else, makes the
 * same call, so accept passes its argument to handler unchanged whatever value kind holds.
 */
package app.auth.ui

import function.ThrowingConsumer

class ConsumerAdapter(val kind: Int, val handler: (Any?) -> Unit) : ThrowingConsumer<Any?> {
    override fun accept(t: Any?) {
        // Exceptions thrown by handler propagate straight out of accept.
        when (kind) {
            0 -> handler(t)
            1 -> handler(t)
            2 -> handler(t)
            3 -> handler(t)
            4 -> handler(t)
            5 -> handler(t)
            6 -> handler(t)
            7 -> handler(t)
            8 -> handler(t)
            9 -> handler(t)
            10 -> handler(t)
            11 -> handler(t)
            12 -> handler(t)
            13 -> handler(t)
            14 -> handler(t)
            15 -> handler(t)
            16 -> handler(t)
            17 -> handler(t)
            18 -> handler(t)
            19 -> handler(t)
            20 -> handler(t)
            21 -> handler(t)
            22 -> handler(t)
            23 -> handler(t)
            24 -> handler(t)
            25 -> handler(t)
            26 -> handler(t)
            27 -> handler(t)
            else -> handler(t)
        }
    }
}
