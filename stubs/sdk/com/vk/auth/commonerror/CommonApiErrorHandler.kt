// Stands in for the VK ID kit's handler of common API errors (com.vk.auth.commonerror.CommonApiErrorHandler, not
// served): the kit's presenters and delegates that show a request's common errors themselves. [getPresenter] is the
// handler's display of the kit's dialog and snackbar errors (none unless a handler has one); [subscribeWithErrorHandling]
// runs a request with its answer and errors on the main thread: each error goes to the config's callback first, then to
// the subscriber's handler as one the screen shows itself.
package com.vk.auth.commonerror

import app.error3.ApiErrorHandler
import app.error3.CustomErrorHandler
import errorhandling.ErrorHandlingConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import listeners.ListenerRegistry

interface CommonApiErrorHandler {
    fun getPresenter(): ListenerRegistry? = null

    fun <T : Any> subscribeWithErrorHandling(
        observable: Observable<T>,
        onSuccess: (T) -> Unit,
        onError: (ApiErrorHandler) -> Unit,
        config: ErrorHandlingConfig,
    ): Disposable = observable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onSuccess(it) }, {
            config.errorCallback?.invoke(it)
            onError(CustomErrorHandler(it))
        })
}
