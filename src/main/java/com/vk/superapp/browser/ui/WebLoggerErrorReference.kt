/*
 * Error callback that passes each Throwable to the d method of the WebLogger given at
 * construction.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.core.utils.WebLogger

internal class WebLoggerErrorReference(
    private val logger: WebLogger
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        logger.d(e)
    }
}
