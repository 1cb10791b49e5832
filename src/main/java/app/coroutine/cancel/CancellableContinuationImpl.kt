/*
 * Keeps one volatile state that cancel and tryResumeWith change only by compare-and-set through
 * stateUpdater, rereading and retrying when another thread changed it first. A resume takes effect
 * only from the registered symbol or a list state. Cancel replaces any state except the completed
 * symbol with the cancelled one.
 */
package app.coroutine.cancel

import ct.CancelHandler
import app.coroutine.cancel.ContinuationStates.stateCancelled
import app.coroutine.cancel.ContinuationStates.stateCompleted
import app.coroutine.cancel.ContinuationStates.stateRegistered
import xs.AbstractNode
import xs.Waiting
import xs.Waiter
import kotlin.collections.n_2
import kotlin.collections.x_2
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class CancellableContinuationImpl<R> : AbstractNode(), ResumableContinuation<R>, Waiter {
    /**
     * Starts as null, which matches no branch in tryResumeWith and so raises error.
     */
    @Volatile
    private var state: Any? = null

    override fun invokeOnCancellation(handler: CancelHandler<*>, mask: Int) {
    }

    override fun tryResume(v: Any, idempotent: Any?): Boolean {
        return (tryResumeWith(v) == 1)
    }

    override val context: CoroutineContext?
        get() = null

    override fun invoke(cause: Any?) {
        cancel(cause as Throwable?)
    }

    override fun cancel(cause: Throwable?) {
        while (true) {
            val oldState = state
            if (oldState === stateCompleted) return
            val newState: Any = stateCancelled
            if (stateUpdater.compareAndSet(this, oldState, newState)) return
        }
    }

    /**
     * Returns 1 after storing the resumed value, 2 when cancelled, and 3 when completed or holding
     * a CancelMarker; a Waiting state is spun on until it changes.
     */
    fun tryResumeWith(v: Any?): Int {
        casLoop@ while (true) {
            val oldState = state
            when {
                oldState is Waiting -> continue@casLoop
                oldState == stateCompleted -> return 3
                oldState is CancelMarker -> return 3
                oldState == stateCancelled -> return 2
                oldState == stateRegistered -> {
                    val newState: Any = n_2.b(v)
                    if (stateUpdater.compareAndSet(this, oldState, newState)) return 1
                    continue@casLoop
                }
                // A failed compare-and-set here falls out of the when, and the loop retries.
                oldState is List<*> -> {
                    val newState: Any = x_2.P(v, oldState)
                    if (stateUpdater.compareAndSet(this, oldState, newState)) return 1
                }
                else -> error("Unexpected state: $oldState")
            }
        }
    }

    companion object {
        /**
         * Binds to the field by the name state, so renaming that property breaks this updater.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater<CancellableContinuationImpl<*>, Any?>(
            CancellableContinuationImpl::class.java,
            Any::class.java, "state"
        )
    }

    inner class CancelMarker()
}
