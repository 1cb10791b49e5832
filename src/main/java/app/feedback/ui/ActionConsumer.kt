package app.feedback.ui

import function.ThrowingConsumer

// Serves two callbacks: kind 0 clears the running flag of a request manager,
// any other kind passes the value on to the wrapped function
internal class ActionConsumer(
    private val target: Any?,
    private val kind: Int,
) : ThrowingConsumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            // For kind 0 the value is ignored. A target of the wrong type throws
            // ClassCastException.
            0 -> (target as RequestManager).isRunning.set(false)
            else -> (target as (Any?) -> Any?).invoke(value)
        }
    }
}
