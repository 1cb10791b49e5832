/*
 * Wraps an ApiRequest in an Observable driven by VkApiEmitter, running the call on the background
 * scheduler and delivering results on the Android main thread.
 */
package app.json

import app.vk.request.ApiRequest
import com.vk.api.sdk.VKApiManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import rpc.requests.ThreadHolder
import rx.schedulers.RxSchedulerHolder

internal fun ApiRequest.toObservable2(
    apiManager: VKApiManager,
    request: rpc.requests.ApiRequest<*>?,
    threadHolder: ThreadHolder?,
    method: String,
    persistent: Boolean
): Observable<Any> {
    // Without a supplied holder, each observable gets a fresh ThreadHolder, and the emitter runs
    // again for every subscription.
    val observable: Observable<Any> = ObservableCreate(
        VkApiEmitter(
            apiManager,
            this,
            request,
            threadHolder ?: ThreadHolder(),
            method,
            persistent
        )
    )
    return observable
        .subscribeOn(RxSchedulerHolder.background)
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Shorthand with no rpc request, a fresh holder and persistence turned off.
 */
internal fun ApiRequest.toObservableDefault(
    apiManager: VKApiManager,
    method: String = ""
): Observable<Any> = toObservable2(apiManager, null, null, method, false)
