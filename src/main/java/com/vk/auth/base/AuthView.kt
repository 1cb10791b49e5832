package com.vk.auth.base

import vk.auth.ui.VkErrorMapper
import errorview.ErrorViewHost

interface AuthView : ErrorViewHost {

    /**
     * Show a simple toast with an error notification
     */
    override fun showToast(value: String)

    /**
     * Prompt a full error dialog if it is necessary, toast otherwise
     */
    override fun handleAuthError(error: VkErrorMapper.VkError): Unit = with(error) {
        // Errors flagged shouldSkip show nothing. Otherwise isToast decides between a toast and a
        // dialog, both using the same text.
        if (!shouldSkip) {
            if (isToast) showToast(text) else showErrorDialog(text)
        }
    }

    /**
     * Prompt confirmation dialog
     */
    fun showAlertDialog(
        title: String,
        message: String,
        positiveButton: String,
        onPositiveButtonClick: Function0<Unit>?,
        negativeButton: String? = null,
        onNegativeButtonClick: Function0<Unit>? = null,
        isCancellable: Boolean = true,
        onCancel: Function0<Unit>? = null,
        onDismiss: Function0<Unit>? = null
    )

    /**
     * @param isEnabled should be true if user can interact with view
     */
    fun setInteractionEnabled(isEnabled: Boolean)

    fun setLoading(isLoading: Boolean)

    /**
     * Prompt a full error dialog with [errorMessage]
     */
    override fun showErrorDialog(errorMessage: String)
}
