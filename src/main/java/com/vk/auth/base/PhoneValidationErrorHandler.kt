/*
 * Passes a phone validation failure to the presenter's stat sender.
 */
package com.vk.auth.base

internal class PhoneValidationErrorHandler(private val presenter: BaseAuthPresenter<AuthView>) :
    Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        presenter.statSender.onValidateFailed(e)
    }
}
