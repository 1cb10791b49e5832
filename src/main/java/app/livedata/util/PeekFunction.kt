package app.livedata.util

import androidx.arch.core.util.Function

/**
 * Passes each value to the action and returns it unchanged.
 */
class PeekFunction<I, O>(
    val action: (I) -> Unit
) : Function<I, O> {

    override fun apply(input: I): O {
        action(input)
        @Suppress("UNCHECKED_CAST")
        return input as O
    }
}
