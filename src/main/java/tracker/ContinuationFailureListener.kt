/*
 * Bridges Play Services task failures into coroutines by resuming the held continuation with the
 * reported exception.
 */
package tracker

import kotlin.coroutines.Continuation

import kotlin.coroutines.resumeWithException

import com.google.android.gms.tasks.OnFailureListener as FailureCallback

public class ContinuationFailureListener(continuation: Continuation<Nothing>) : FailureCallback {
    val continuation: Continuation<Nothing> = continuation

    /**
     * A continuation may be resumed only once, so this should fire once.
     */
    override fun onFailure(exception: Exception) {
        continuation.resumeWithException(exception)
    }
}
