/*
 * Maps the status of loaded instant-auth data to the screen. Already allowed or denied shows the
 * matching success status, waiting shows the data, and any other status shows unknown
 * confirmation.
 */
package com.vk.auth.loginconfirmation

import com.vk.superapp.api.dto.restore.VkRestoreInstantAuth

internal class LoadDataHandler(
    private val presenter: VkLoginConfirmationPresenter
) : (VkRestoreInstantAuth) -> Unit {
    override fun invoke(data: VkRestoreInstantAuth) {
        // An unmatched status yields null and triggers the elvis fallback; with a null view every
        // branch is null too, but the fallback's safe call then does nothing.
        when (data.status) {
            VkRestoreInstantAuth.Status.ALREADY_ALLOWED -> {
                presenter.view?.showStatus(
                    VkLoginConfirmationStatusType.SUCCESS_ALLOW
                )
            }
            VkRestoreInstantAuth.Status.ALREADY_DENIED -> {
                presenter.view?.showStatus(
                    VkLoginConfirmationStatusType.SUCCESS_DENY
                )
            }
            VkRestoreInstantAuth.Status.WAIT_CONFIRMATION -> {
                presenter.view?.showData(data)
            }
            else -> null
        } ?: presenter.view?.showStatus(
            VkLoginConfirmationStatusType.UNKNOWN_CONFIRMATION
        )
    }
}
