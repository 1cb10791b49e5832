// Stands in for the VK kit's API core (com.vk.superapp.api.core.SuperappApiCore, not served): the kit-wide settings
// the host hands it at start ([config]) and the API settings in them ([c]) and the API manager ([d]). The host never starts the kit here, so [config] is never set and reading it
// fails as the kit's lateinit does.
package com.vk.superapp.api.core

import com.vk.api.sdk.VKApiConfig
import com.vk.api.sdk.VKApiManager
import java.util.concurrent.Executor

object SuperappApiCore {
    lateinit var config: SuperappConfig

    /** The API manager the kit's requests run on (set up with the kit, which the host never starts here). */
    lateinit var apiManager: VKApiManager

    /** The API manager under its R8 name. */
    @JvmStatic
    fun d(): VKApiManager = apiManager

    /** The API settings the kit's requests use (R8 name). */
    @JvmStatic
    fun c(): VKApiConfig = config.apiConfig

    /** The kit's settings: the host app's build ([app]), the API settings ([apiConfig]), the executor the kit's
     *  background loads run on ([executor]), and the VK web host ([host]) with the path of its page about a mini app
     *  ([about]), which the mini app menu's header links to. */
    class SuperappConfig(
        val app: AppInfo,
        val apiConfig: VKApiConfig,
        val executor: Executor,
        val host: String,
        val about: String
    )

    /** The host app's version, which the kit puts in its user agent. */
    class AppInfo(val versionName: String, val versionCode: String)
}
