// Stands in for the VK ID kit's base presenter of its code-check screens (com.vk.auth.verification.base
// .BaseCheckPresenter, not served): it holds what the check is for ([info]) and the code's state ([codeState], the
// state it was opened with or an SMS sent now), and keeps its requests ([addDisposable], [subscribeAuth]) until it is
// destroyed (the base presenter's disposables). A subclass sends the code ([useCode]) and asks for it again ([requestCodeResend]); the base steps do
// nothing more.
package com.vk.auth.verification.base

import android.os.Bundle
import app.error3.ApiErrorHandler
import com.vk.auth.base.AuthView
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.main.AuthStatSender
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseCheckPresenter<V : AuthView>(
    codeState: CodeState?,
    bundle: Bundle?,
    val info: CheckPresenterInfo,
) : BaseAuthPresenter<V>() {

    var codeState: CodeState = codeState ?: CodeState.SmsWait(System.currentTimeMillis())

    /** A code check is none of the screens the kit's statistics name. */
    override fun getScreen(): AuthStatSender.Screen = AuthStatSender.Screen.UNKNOWN

    open fun requestCodeResend(require: Boolean) {}

    open fun useCode(code: String) {}

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Runs [single] as the screen's request: see [subscribeWithCommonError]. */
    fun <T : Any> subscribeAuth(
        single: Single<T>,
        onSuccess: (T) -> Unit,
        onError: (ApiErrorHandler) -> Unit,
        doFinally: (() -> Unit)?,
    ): Disposable = subscribeWithCommonError(single, onSuccess, onError, doFinally)

}
