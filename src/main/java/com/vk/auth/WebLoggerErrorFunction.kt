/*
 * Error callback that passes each throwable to the given WebLogger at error level.
 */
package com.vk.auth

import com.vk.superapp.core.utils.WebLogger

internal class WebLoggerErrorFunction(private val logger: WebLogger) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        logger.e(throwable)
    }
}
