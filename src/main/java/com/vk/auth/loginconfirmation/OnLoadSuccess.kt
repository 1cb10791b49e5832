/*
 * Shows the loading indicator when a subscription starts and ignores the disposable it receives.
 */
package com.vk.auth.loginconfirmation

import io.reactivex.rxjava3.disposables.Disposable

internal class OnLoadSuccess(private val presenter: VkLoginConfirmationPresenter) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        presenter.view?.showLoading()
    }
}
