/*
 * Keeps the authentication library's configuration in one global object and hands out its parts
 * through getters, most of them static for Java callers. Each getter reads config on every call.
 * config must be assigned before any getter, authUiManager or configLazy is read, or the lateinit
 * access throws.
 */
package com.vk.auth.internal

import android.content.Context
import app.auth.events.ApiCatalogItem
import app.auth.events.ItemBinding
import app.auth.ui.AvatarLoader
import app.vk.auth2.ConstantsHolder
import com.vk.auth.main.AuthModel
import com.vk.auth.main.AuthStatSender
import com.vk.auth.oauth.OAuthManager
import com.vk.auth.validation.VkPhoneValidationManager

object AuthLibBridge {

    /**
     * configLazy resolves through ConfigInitializer and caches the first value it reads, so a
     * later reassignment of this field reaches the getters but not configLazy.
     */
    internal lateinit var config: AuthLibConfig

    @JvmField
    val configLazy: Lazy<AuthLibConfig> = lazy(
        ConfigInitializer
    )

    init {
        ConstantsHolder()
    }

    @JvmField
    val phoneValidationManager = VkPhoneValidationManager()

    @JvmStatic
    fun getContext(): Context {
        return config.context
    }

    @JvmStatic
    fun getConfigClass(): Class<*> {
        return config.authClass
    }

    @JvmStatic
    fun getAuthStatSender(): AuthStatSender? {
        return config.authStatSender
    }

    @JvmStatic
    fun getOAuthConfig(): OAuthManager {
        return config.oAuthManager
    }

    @JvmStatic
    fun getAuthModel(): AuthModel {
        return config.authModel
    }

    @JvmStatic
    fun getAppConfig(): ApiCatalogItem? {
        return config.appConfig
    }

    val authUiManager: AvatarLoader
        get() = config.authUiManager

    @JvmStatic
    fun getFeatureConfig(): ItemBinding? {
        return config.featureConfig
    }
}
