/*
 * Wraps a Kotlin one-argument function as a ThrowingFunction, casting its result to
 * ResolvingResult.
 */
package rpc.requests

import function.ThrowingFunction
import app.launch.ResolvingResult

class Function1Adapter(val function: kotlin.jvm.functions.Function1<Any?, out Any?>) :
    ThrowingFunction<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        return function(t) as ResolvingResult?
    }
}
