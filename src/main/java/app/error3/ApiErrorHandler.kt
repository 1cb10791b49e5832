/*
 * Logs the wrapped error, then runs the caller's custom display when errorViewType is CUSTOM,
 * otherwise the subclass's showDefaultView.
 */
package app.error3

import com.vk.api.sdk.exceptions.ApiErrorViewType
import com.vk.superapp.core.utils.VKCLogger

abstract class ApiErrorHandler(val error: Throwable) {

    fun showError(showCustom: () -> Unit) {
        VKCLogger.d(error)
        if (errorViewType == ApiErrorViewType.CUSTOM) {
            showCustom.invoke()
        } else {
            showDefaultView()
        }
    }

    abstract fun showDefaultView()
    abstract val errorViewType: ApiErrorViewType
}
