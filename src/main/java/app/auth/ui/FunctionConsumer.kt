/*
 * Adapts a Kotlin lambda to ThrowingConsumer, passing each value straight through.
 */
package app.auth.ui

import function.ThrowingConsumer

class FunctionConsumer(
    private val function: (Any?) -> Unit
) : ThrowingConsumer<Any?> {

    override fun accept(value: Any?) {
        function(value)
    }
}
