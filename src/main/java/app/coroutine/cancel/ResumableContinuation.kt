/*
 * Declares a continuation that can be resumed with a value and reports whether that succeeded.
 */
package app.coroutine.cancel

import kotlin.coroutines.CoroutineContext

interface ResumableContinuation<R> {
    val context: CoroutineContext?

    fun tryResume(v: Any, idempotent: Any?): Boolean
}
