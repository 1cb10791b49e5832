/*
 * Adapts a Kotlin lambda to ThrowingConsumer by passing each accepted result to it.
 */
package callbacks

import function.ThrowingConsumer

class FunctionConsumer(private val function: (Any) -> Unit) : ThrowingConsumer<Any> {
    override fun accept(result: Any) {
        function(result)
    }
}
