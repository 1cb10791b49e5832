/*
 * Specializes the base presenter for password screens. Its inner observer reacts to common API
 * errors by asking the handler to show them, passing the subclass's onCommonErrorAction as the
 * callback.
 */
package com.vk.auth.base

import app.error3.ApiErrorHandler
import com.vk.superapp.api.states.VkAuthState
import com.vk.superapp.core.api.models.AuthAnswer

abstract class BasePasswordAuthPresenter<V : AuthView> : BaseAuthPresenter<V>() {

    abstract fun onCommonErrorAction()

    /**
     * Declared inner so it can reach the enclosing presenter's onCommonErrorAction, and open so
     * that subclasses can extend it.
     */
    open inner class BasePasswordPresenterAuthObserver : PresenterAuthObserver(this@BasePasswordAuthPresenter) {

        override fun onCommonError(
            authState: VkAuthState,
            answer: AuthAnswer,
            commonError: ApiErrorHandler
        ) {
            commonError.showError { onCommonErrorAction() }
        }
    }

}
