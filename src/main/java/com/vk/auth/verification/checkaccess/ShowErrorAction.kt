/*
 * Deferred action that maps a throwable through VkErrorMapper and gives the result to the
 * presenter's view, when one is attached.
 */
package com.vk.auth.verification.checkaccess

import vk.auth.ui.VkErrorMapper

internal class ShowErrorAction(
    private val presenter: SmsCheckAccessPresenter,
    private val error: Throwable
) : () -> Unit {
    override fun invoke() {
        val authError = VkErrorMapper.mapError(presenter.context, error, false)
        presenter.view?.handleAuthError(authError)
    }
}
