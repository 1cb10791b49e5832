/*
 * Logs a failure to send the extended hash as an error, together with its throwable.
 */
package com.vk.auth.main

import com.vk.superapp.core.utils.VKCLogger

internal object ExtendHashErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        VKCLogger.logError("[VkExtendTokenManager] sending extended hash failed", throwable)
    }
}
