/*
 * Combines several JalsaVelProviders into one. Its client merges their clients, and auth info is
 * gathered from each provider in turn under a shared time budget. It counts as enabled when any
 * child is enabled, and results are forwarded to every child.
 */
package com.vk.jalsavel.client

import android.os.SystemClock
import com.vk.jalsavel.JalsaVelInfo
import jalsavel.AltPotentialOrders
import app.jalsavel.JalsaVelProvider
import java.util.concurrent.TimeUnit
import kotlin.math.max

class VkCombinedJalsaVelInfoProvider(
    private val providers: ArrayList<JalsaVelProvider>
) : JalsaVelProvider {

    private val client: ProviderCollection

    override fun getClient(): ProviderCollection = client

    init {
        val collections = providers.map {
            it.client
        }
        client = ProviderCollection.ProviderCollectionImpl(ArrayList(collections))
    }

    // Each provider gets whatever is left of the overall timeout.
    override fun getAuthInfo(timeout: Long): List<JalsaVelInfo> {
        val start = SystemClock.elapsedRealtime()
        val list = mutableListOf<JalsaVelInfo>()
        providers.forEach {
            val exceeded = SystemClock.elapsedRealtime() - start
            // With a timeout of 1000 ms and a first provider taking 700 ms, the second gets 300.
            // Once the budget is spent, later providers get 0 rather than a negative value.
            list.addAll(it.getAuthInfo(max(0L, timeout - exceeded)))
        }
        return list
    }

    override fun getTimeout(): Long = TimeUnit.SECONDS.toMillis(30)

    override fun isEnabled(): Boolean = providers.any { it.isEnabled() }

    override fun onResult(extendAccessTokenDataItems: List<AltPotentialOrders>) {
        forEachProvider {
            it.onResult(extendAccessTokenDataItems)
        }
    }

    fun forEachProvider(f: (JalsaVelProvider) -> Unit) {
        providers.forEach {
            f(it)
        }
    }
}
