/*
 * Reports any Throwable by logging its message through VKCLogger as an AuthHelper error.
 */
package com.vk.auth

import com.vk.superapp.core.utils.VKCLogger

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        VKCLogger.logError("Error in AuthHelper: ${error.message}")
    }
}
