/*
 * Sealed set of app errors, each wrapping a raw VkApiError with a message. The snackbar and dialog
 * kinds also carry a title.
 */
package app.zalrabex.data

import app.network.error.VkApiError

sealed class AppError(
    open val message: String,
    open val rawError: VkApiError,
) {

    class SnackbarError(
        rawError: VkApiError,
        message: String,
        val title: String,
    ) : AppError(message, rawError)

    class DialogError(
        rawError: VkApiError,
        message: String,
        val title: String,
    ) : AppError(message, rawError)

    /**
     * Unlike the other two kinds, this one takes the message before rawError.
     */
    class ToastError(
        message: String,
        rawError: VkApiError,
    ) : AppError(message, rawError)
}
