/*
 * Declares a suspending contract for running work on a given coroutine dispatcher.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherRunner {
    suspend fun runOn(dispatcher: CoroutineDispatcher)
}
