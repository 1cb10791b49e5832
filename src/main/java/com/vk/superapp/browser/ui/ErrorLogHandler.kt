/*
 * Stateless singleton error callback that passes every throwable to WebLogger.d.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.core.utils.WebLogger

internal object  ErrorLogHandler : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        WebLogger.d(err)
    }
}
