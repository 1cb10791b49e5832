package stats

import com.google.android.gms.internal.fitness.t0_2

/**
 * Executors running this task receive the uncaught NullPointerException from run.
 */
class EventDataTask(
    helper: t0_2,
    private val isRetry: Boolean,
    private val isSilent: Boolean
) : Runnable {
    override fun run() {
        // The event data is not kept, so running always fails
        throw NullPointerException()
    }
}
