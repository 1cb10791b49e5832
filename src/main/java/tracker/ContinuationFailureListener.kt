package tracker

import coroutines.CancellableContinuation
import coroutines.CancellableContinuationImpl

import kotlin.coroutines.resumeWithException

import app.statistic.model.TimeRange

import tasks.FailureCallback

/**
 * Any failure resumes the suspended coroutine with the exception, so the caller sees it thrown.
 */
public class ContinuationFailureListener(continuation: CancellableContinuationImpl<List<TimeRange>>) : FailureCallback {
    val continuation: CancellableContinuation<List<TimeRange>> = continuation

    override fun onFailure(exception: Exception) {
        continuation.resumeWithException(exception)
    }
}
