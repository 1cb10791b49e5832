/*
 * Handles a failed token extension: it reads the owner's handler listener and then sets
 * VkExtendTokenManager.isEnabled back to true.
 */
package com.vk.auth.main

import com.vk.auth.ui.fastlogin.FastLoginCallbacks

internal class ExtendTokenErrorHandler(owner: FastLoginCallbacks) : Function1<Throwable, Unit> {

    private val receiver = owner

    override fun invoke(error: Throwable) {
        receiver.handler.listener
        VkExtendTokenManager.isEnabled = true
    }
}
