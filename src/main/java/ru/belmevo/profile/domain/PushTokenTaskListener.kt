/*
 * Adapts a Play Services Task callback to a suspended coroutine, resuming it once with the push
 * token or with null.
 */
package ru.belmevo.profile.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import logging.Logger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * [OnCompleteListener] returning fetched push-token or null
 */
class PushTokenTaskListener<TResult>(
    private val cont: Continuation<String?>,
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        // A failed task or a null result is logged (its exception may be null), and the waiting
        // coroutine resumes normally with null instead of throwing.
        if (task.isSuccessful && task.result != null) {
            cont.resume(task.result)
        } else {
            Logger.logError(task.exception)
            cont.resume(null)
        }
    }
}
