/*
 * Deferred action that, when invoked, passes the captured error to the presenter's handleError.
 */
package com.vk.auth.base

internal class PresenterErrorAction(
    private val presenter: BaseAuthPresenter<AuthView>,
    private val error: Throwable
) : () -> Unit {
    override fun invoke() =
        presenter.handleError(error)
}
