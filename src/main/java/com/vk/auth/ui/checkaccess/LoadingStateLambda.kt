/*
 * Subscribe hook that switches the continue button into its loading state when the password
 * request starts; checkPassword's finally block switches it off again.
 */
package com.vk.auth.ui.checkaccess

import io.reactivex.rxjava3.disposables.Disposable

internal class LoadingStateLambda(
    private val instance: PasswordCheckPresenter
) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        (instance.view as BasePasswordCheckFragment).apply {
            continueBtn.setLoading(true)
        }
    }
}
