// Stands in for the VK ID kit's base sign-in presenter (com.vk.auth.base.BaseAuthPresenter, not served): what the
// tree's error and phone-validation callbacks reach on it, and the screen its presenters report themselves as.
// The kit reports its statistics to the sender the host configures it with (none here: a sender that drops them);
// an error its presenters leave to the base goes to the kit's log. As the screens' presenter (AuthPresenter) it holds
// the attached view; the lifecycle steps do nothing unless a presenter overrides them.
package com.vk.auth.base

import android.content.Intent
import android.os.Bundle
import app.callbacks6.AuthPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.superapp.core.utils.VKCLogger

abstract class BaseAuthPresenter<V : AuthView> : AuthPresenter<V> {
    /** The screen attached by [attachView]; null before. */
    var view: V? = null

    override fun attachView(view: V) {
        this.view = view
    }

    override fun restoreState(state: Bundle) {}
    override fun onCreate() {}
    override fun onStart() {}
    override fun onResume() {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
    override fun onPause() {}
    override fun onStop() {}
    override fun onDestroy() {}

    open val statSender: AuthStatSender = object : AuthStatSender {
        override fun onValidateSuccess() {}
        override fun onValidateFailed(error: Throwable) {}
    }

    open fun handleError(error: Throwable) {
        VKCLogger.logError(error)
    }

    /** The screen the presenter stands for, in the kit's statistics. */
    abstract override fun getScreen(): AuthStatSender.Screen
}
