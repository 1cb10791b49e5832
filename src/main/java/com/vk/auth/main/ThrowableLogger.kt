/*
 * Forwards any throwable to VKCLogger.logException and does nothing else.
 */
package com.vk.auth.main

import com.vk.superapp.core.utils.VKCLogger

internal object ThrowableLogger : Function1<Throwable, Unit> {
    override fun invoke(p: Throwable) {
        VKCLogger.logException(p)
    }
}
