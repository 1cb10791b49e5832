/*
 * Runnable that resumes the held continuation with Unit directly on the thread running it, without
 * dispatching it again.
 */
package dispatchers

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerContext

class ResumeRunnable(
    private val continuation: CancellableContinuation<Unit>,
    private val handlerDispatcherForResume: HandlerContext,
) : Runnable {
    override fun run() {
        with(continuation) { handlerDispatcherForResume.resumeUndispatched(Unit) }
    }
}
