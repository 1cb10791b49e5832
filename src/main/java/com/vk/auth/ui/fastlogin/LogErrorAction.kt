/*
 * Logs any throwable at debug level and otherwise drops it.
 */
package com.vk.auth.ui.fastlogin

import com.vk.superapp.core.utils.VKCLogger

internal object LogErrorAction : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        VKCLogger.d(error)
    }
}
