package com.vk.auth.ui.fastlogin

import com.vk.jalsavel.client.JalsaVelInfoCacheProvider
import app.jalsavel.JalsaVelProvider

internal object ClearJalsaVelCache : (JalsaVelProvider) -> Unit {

    /**
     * Only providers that implement JalsaVelInfoCacheProvider hold a cache; for any other
     * provider this does nothing.
     */
    override fun invoke(jalsaVelProvider: JalsaVelProvider) {
        if (jalsaVelProvider is JalsaVelInfoCacheProvider) {
            jalsaVelProvider.clearCache()
        }
    }
}
