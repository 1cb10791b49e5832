/*
 * Wraps another JalsaVelProvider and serves cachedInfos when it is set, otherwise asking the
 * wrapped provider. Client, timeout and onResult pass straight through to the wrapped provider.
 * fetchAuthInfo runs an AuthInfoSource built from this provider on the caller's executor and
 * delivers its Boolean on the main thread. clearCache resets the cache so that getAuthInfo falls
 * back to the wrapped provider.
 */
package com.vk.jalsavel.client

import android.os.Handler
import android.os.Looper
import com.vk.jalsavel.JalsaVelInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler
import jalsavel.AltPotentialOrders
import jalsavel.AuthInfoSource
import app.jalsavel.JalsaVelProvider
import java.util.concurrent.Executor

class VkOneTimeCacheJalsaVelInfoProvider(
    private val original: JalsaVelProvider
) : JalsaVelInfoCacheProvider {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Volatile, so a write on one thread is visible to reads on another without locking.
     */
    @Volatile
    override var cachedInfos: List<JalsaVelInfo>? = null

    override fun getClient(): ProviderCollection = original.client

    override fun getAuthInfo(timeout: Long): List<JalsaVelInfo> {
        // A non-null cache wins even when empty; only null leads to a call to the wrapped provider
        // with the given timeout.
        return cachedInfos ?: original.getAuthInfo(timeout)
    }

    override fun clearCache() {
        cachedInfos = null
    }

    // Loads the auth info on the given executor and reports the result on the main thread.
    override fun fetchAuthInfo(timeout: Long, executor: Executor, callback: ((Boolean) -> Unit)?): Disposable {
        val source: Observable<Boolean> = ObservableFromCallable(AuthInfoSource(this, timeout))
        return source
            .subscribeOn(ExecutorScheduler(executor, false, false))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { callback?.invoke(it) }
    }

    override fun getTimeout(): Long = original.getTimeout()

    // The cache is only inspected; the provider always reports itself as enabled.
    override fun isEnabled(): Boolean {
        cachedInfos?.isEmpty()
        return true
    }

    override fun onResult(extendAccessTokenDataItems: List<AltPotentialOrders>) {
        original.onResult(extendAccessTokenDataItems)
    }
}
