/*
 * Maps the stored error to display text and shows it. Nothing is shown when the mapping says to
 * skip. A toast is shown when the mapping is marked as a toast; otherwise an error dialog opens.
 */
package com.vk.auth.ui.fastlogin

import vk.auth.ui.VkErrorMapper

internal class ShowLoginErrorAction(
    private val presenter: VkFastLoginPresenter,
    private val error: Throwable,
) : () -> Unit {

    override fun invoke() {
        with(presenter) {
            val mappedError = VkErrorMapper.mapError(context, error, false)
            if (!mappedError.shouldSkip) {
                if (mappedError.isToast) {
                    view.showToast(mappedError.text)
                } else {
                    view.showErrorDialog(mappedError.text, null)
                }
            }
        }
    }
}
