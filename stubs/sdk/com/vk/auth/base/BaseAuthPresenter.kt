// Stands in for the VK ID kit's base sign-in presenter (com.vk.auth.base.BaseAuthPresenter, not served): what the
// tree's error and phone-validation callbacks reach on it, and the screen its presenters report themselves as.
// The kit reports its statistics to the sender the host configures it with (none here: a sender that drops them);
// an error its presenters leave to the base goes to the kit's log.
package com.vk.auth.base

import com.vk.auth.main.AuthStatSender
import com.vk.superapp.core.utils.VKCLogger

abstract class BaseAuthPresenter<V : AuthView> {
    open val statSender: AuthStatSender = object : AuthStatSender {
        override fun onValidateSuccess() {}
        override fun onValidateFailed(error: Throwable) {}
    }

    open fun handleError(error: Throwable) {
        VKCLogger.logError(error)
    }

    /** The screen the presenter stands for, in the kit's statistics. */
    abstract fun getScreen(): AuthStatSender.Screen
}
