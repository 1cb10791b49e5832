// Stands in for the VK API SDK's request manager (com.vk.api.sdk.VKApiManager, com.vk:android-sdk-core, not served):
// the object the kit's requests are executed with: the credentials they go with, which sign-out resets ([e], the SDK's
// updateCredentials under its R8 name), and the OkHttp executor that sends its calls ([c], R8 name; set up with the
// SDK, which the host never starts here).
package com.vk.api.sdk

import com.vk.api.sdk.okhttp.OkHttpExecutor
import network.VKApiCredentials

open class VKApiManager {
    var credentials: List<VKApiCredentials> = emptyList()
        private set

    lateinit var executor: OkHttpExecutor

    fun c(): OkHttpExecutor = executor

    fun e(credentials: List<VKApiCredentials>) {
        this.credentials = credentials
    }
}
