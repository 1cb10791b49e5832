/*
 * Handles the skip request's result: OK runs onSuccess, which in the presenter tracks the skip and
 * posts the reason, and anything else goes to presenter.handleError as an unknown auth error.
 */
package com.vk.auth.validation.fullscreen.offer

import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.api.internal.requests.app.ConfirmResult
import com.vk.superapp.core.utils.VKCLogger

internal class SkipResultHandler(
    private val onSuccess: () -> Unit,
    private val presenter: PhoneValidationOfferPresenter
) : (ConfirmResult) -> Unit {

    override fun invoke(result: ConfirmResult) {
        VKCLogger.log("Phone validation skip result: $result")
        if (result == ConfirmResult.OK) {
            onSuccess()
        } else {
            presenter.handleError(AuthException.UnknownException(0))
        }
        // Reached on both branches, so the loading that ShowProgressHandler started ends on any
        // result.
        presenter.view?.setLoading(false)
        RegistrationFunnelsTracker.showNoFinish(null, null, null)
    }
}
