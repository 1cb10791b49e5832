// Stands in for the VK ID kit's base sign-in presenter (com.vk.auth.base.BaseAuthPresenter, not served): what the
// tree's error and phone-validation callbacks reach on it. Only the type: the kit's screens that would make
// presenters are not built here.
package com.vk.auth.base

import com.vk.auth.main.AuthStatSender

abstract class BaseAuthPresenter<V : AuthView> {
    abstract val statSender: AuthStatSender

    abstract fun handleError(error: Throwable)
}
