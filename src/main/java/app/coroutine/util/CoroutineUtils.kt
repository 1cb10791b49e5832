/*
 * Starts block on the calling thread with no dispatcher, passes its immediate result or caught
 * exception through ctr.g0, then turns that outcome into a suspension marker, a thrown exception
 * or an unwrapped value.
 */
package app.coroutine.util

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import xs.b1_2

/**
 * Запускает [block] без диспетчеризации и возвращает его результат либо [COROUTINE_SUSPENDED].
 */
fun runSuspendBlock(ctr: ct.u_2, receiver: ct.u_2, block: suspend ct.u_2.() -> Any?): Any? {

    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, ctr)
    } catch (e: Throwable) {
        // The exception is wrapped rather than rethrown, so it reaches ctr.g0 like any other
        // result.
        xs.u_2(e, false)
    }

    if (result === COROUTINE_SUSPENDED) return result
    val completionResult = ctr.g0(result)
    if (completionResult === b1_2.b) return COROUTINE_SUSPENDED
    if (completionResult is xs.u_2) throw completionResult.a
    return b1_2.a(completionResult)
}
