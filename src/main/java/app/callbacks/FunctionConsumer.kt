/*
 * Adapts a Kotlin function to ThrowingConsumer by passing each accepted value straight to it.
 * Anything the function throws leaves accept unchanged, because nothing here catches it.
 */
package app.callbacks

import function.ThrowingConsumer

/**
 * Forwards every value to [function]. [kind] only tells apart the call sites that share this class.
 */
class FunctionConsumer(
    @JvmField val kind: Int,
    @JvmField val function: Function1<Any?, Unit>,
) : ThrowingConsumer<Any?> {
    override fun accept(value: Any?) {
        // Every branch, else included, makes the same call. Any kind value, negative or above 17,
        // therefore behaves identically, and the value may be null.
        when (kind) {
            0 -> function(value)
            1 -> function(value)
            2 -> function(value)
            3 -> function(value)
            4 -> function(value)
            5 -> function(value)
            6 -> function(value)
            7 -> function(value)
            8 -> function(value)
            9 -> function(value)
            10 -> function(value)
            11 -> function(value)
            12 -> function(value)
            13 -> function(value)
            14 -> function(value)
            15 -> function(value)
            16 -> function(value)
            17 -> function(value)
            else -> function(value)
        }
    }
}
