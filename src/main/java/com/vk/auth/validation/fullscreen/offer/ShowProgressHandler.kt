/*
 * doOnSubscribe hook for the skip request that sets the attached view, if any, to loading.
 */
package com.vk.auth.validation.fullscreen.offer

import io.reactivex.rxjava3.disposables.Disposable

internal class ShowProgressHandler(
    private val presenter: PhoneValidationOfferPresenter
) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        presenter.view?.setLoading(true)
    }

}
