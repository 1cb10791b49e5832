/*
 * Adapts a no-argument lambda to an RxJava Action that runs it.
 */
package app.auth.ui

import io.reactivex.rxjava3.functions.Action

class FunctionRunnable(
    private val action: () -> Unit
) : Action {
    override fun run() = action()
}
