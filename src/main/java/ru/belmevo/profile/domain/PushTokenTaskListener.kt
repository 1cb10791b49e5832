package ru.belmevo.profile.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import logging.Logger
import za.OnCompleteListener
import za.Task

/**
 * [OnCompleteListener] returning fetched push-token or null
 */
class PushTokenTaskListener<TResult>(
    private val cont: Continuation<String?>,
) : OnCompleteListener<String> {

    /**
     * A failed task or a null result is logged and resumes with null rather than an exception.
     */
    override fun onComplete(task: Task<String>) {
        if (task.q() && task.m() != null) {
            cont.resume(task.m())
        } else {
            Logger.logError(task.l())
            cont.resume(null)
        }
    }
}
