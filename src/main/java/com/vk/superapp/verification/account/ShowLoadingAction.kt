/*
 * Callback taking an Rx Disposable; when the presenter has a view, casts it to
 * VkVerificationAccountFragment and passes its loadingView to ViewExtKt.v.
 */
package com.vk.superapp.verification.account

import com.vk.core.extensions.ViewExtKt
import io.reactivex.rxjava3.disposables.Disposable as SubscriptionHandle

internal class ShowLoadingAction(
    private val presenter: VkVerificationBasePresenter
) : Function1<SubscriptionHandle, Unit> {
    override fun invoke(p1: SubscriptionHandle) {
        presenter.view?.let {
            ViewExtKt.v((it as VkVerificationAccountFragment).loadingView)
        }
    }
}
