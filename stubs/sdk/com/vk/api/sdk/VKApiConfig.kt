// Stands in for the VK API SDK's settings (com.vk.api.sdk.VKApiConfig, com.vk:android-sdk-core, not served): what the
// tree reaches on it, the device id sent with requests ([d], R8 name, computed once), the names of the API's
// endpoint paths, and how requests are logged (the logger, its line prefix, whether credentials are hidden).
package com.vk.api.sdk

import com.vk.api.sdk.okhttp.LoggingPrefixer
import com.vk.api.sdk.utils.log.Logger

class VKApiConfig(@JvmField val d: Lazy<String>) {
    lateinit var logger: Logger
    var logFilterCredentials: Boolean = true
    var loggingPrefixer: LoggingPrefixer = object : LoggingPrefixer {
        override fun getPrefix(): String = ""
    }

    /** The API's endpoint paths: its methods'. */
    enum class EndpointPathName { METHOD }
}
