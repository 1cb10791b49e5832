/*
 * Shows the unknown-confirmation status on the presenter's view; with no view attached it does
 * nothing.
 */
package com.vk.auth.loginconfirmation

internal class ReportUnknownConfirmation(private val presenter: VkLoginConfirmationPresenter) : () -> Unit {
    override fun invoke() {
        presenter.view?.showStatus(
            VkLoginConfirmationStatusType.UNKNOWN_CONFIRMATION
        )
    }
}
