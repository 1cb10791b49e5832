/*
 * Logs a failed app-info request, then calls onError when one was given.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.core.utils.WebLogger

internal class AppInfoErrorHandler(val onError: (() -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        WebLogger.d(t)
        onError?.invoke()
    }
}
