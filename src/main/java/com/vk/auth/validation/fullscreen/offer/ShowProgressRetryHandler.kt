package com.vk.auth.validation.fullscreen.offer

import io.reactivex.rxjava3.disposables.Disposable as b_2

/**
 * Runs on subscribe. It shows loading and does nothing without a view.
 */
internal class ShowProgressRetryHandler(
    private val presenter: PhoneValidationOfferPresenter,
) : (b_2) -> Unit {

    override fun invoke(disposable: b_2) {
        presenter.view?.setLoading(true)
    }

}
