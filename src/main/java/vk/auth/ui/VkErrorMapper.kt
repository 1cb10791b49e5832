/*
 * Turns a thrown error into display text plus two flags. Network failures get a fixed message, and
 * VK API errors get a message followed by an error-code suffix. Anything else becomes an unknown
 * local error naming the exception class and its message.
 */
package vk.auth.ui

import android.content.Context
import com.vk.api.sdk.exceptions.VKApiExecutionException
import java.io.IOException
import kz.belmevo.android.app.R

object VkErrorMapper {

    fun mapError(context: Context, error: Throwable, shownInToast: Boolean): VkError {
        val text: String
        var shouldSkip = false
        var isUnknown = false
        when {
            // An API error with code -1 is treated the same as an IOException.
            error is IOException || error is VKApiExecutionException && error.code == -1 ->
                text = context.getString(R.string.vk_auth_load_network_error)
            error is VKApiExecutionException -> {
                val textCode = context.getString(
                    R.string.vk_auth_error_code_suffix,
                    error.code.toString()
                )
                val errorMsg = error.g
                var message: String
                // When c is true, its d text is used as it is. Otherwise code 14 marks the error
                // as skippable, and a blank message marks it as unknown.
                if (error.c) {
                    message = error.d
                } else if (error.code == 14) {
                    shouldSkip = true
                    message = context.getString(R.string.vk_captcha_code)
                } else if (errorMsg.isNullOrBlank()) {
                    isUnknown = true
                    message = context.getString(R.string.vk_auth_unknown_api_error)
                } else {
                    message = errorMsg
                }
                // For example, "Access denied" becomes "Access denied." The code suffix is
                // appended only when the text is not shown in a toast.
                if (!message.endsWith('.')) message += "."
                text = if (!shownInToast) "$message $textCode" else message
            }
            else -> {
                val textFormat =
                    "${error.javaClass.simpleName} (${error.message})"
                text = context.getString(R.string.vk_auth_unknown_local_error, textFormat)
                isUnknown = true
            }
        }
        return VkError(text, isUnknown = isUnknown, shouldSkip = shouldSkip)
    }

    data class VkError(
        val text: String,
        val isToast: Boolean = false,
        val isUnknown: Boolean,
        val shouldSkip: Boolean
    )
}
