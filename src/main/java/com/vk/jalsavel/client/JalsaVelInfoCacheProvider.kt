/*
 * Contract for a JalsaVelProvider that keeps a cached list of auth info, can fill it
 * asynchronously with a Boolean callback, and can drop it with clearCache.
 */
package com.vk.jalsavel.client

import com.vk.jalsavel.JalsaVelInfo
import com.vk.superapp.api.core.SuperappApiCore
import io.reactivex.rxjava3.disposables.Disposable
import app.jalsavel.JalsaVelProvider
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

interface JalsaVelInfoCacheProvider : JalsaVelProvider {

    val cachedInfos: List<JalsaVelInfo>?

    fun fetchAuthInfo(timeout: Long = TimeUnit.MINUTES.toMillis(2), executor: Executor, callback: ((Boolean) -> Unit)?): Disposable

    /**
     * Uses the two-minute default timeout and the executor from SuperappApiCore.config.
     */
    fun fetchAuthInfo(callback: ((Boolean) -> Unit)?): Disposable {
        return fetchAuthInfo(callback = callback, executor = SuperappApiCore.config.executor)
    }

    fun clearCache()
}
