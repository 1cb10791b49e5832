/*
 * Deferred action that hands a captured error to the presenter's handleError when invoked.
 */
package com.vk.auth.validation.fullscreen.offer

internal class ShowErrorAction(
    private val presenter: PhoneValidationOfferPresenter,
    private val error: Throwable
) : () -> Unit {

    override fun invoke() {
        presenter.handleError(error)
    }
}
