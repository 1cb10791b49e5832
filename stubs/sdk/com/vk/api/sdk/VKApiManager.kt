// Stands in for the VK API SDK's request manager (com.vk.api.sdk.VKApiManager, com.vk:android-sdk-core, not served):
// the object the kit's requests are executed with: the credentials they go with, which sign-out resets ([e], the SDK's
// updateCredentials under its R8 name).
package com.vk.api.sdk

import network.VKApiCredentials

open class VKApiManager {
    var credentials: List<VKApiCredentials> = emptyList()
        private set

    fun e(credentials: List<VKApiCredentials>) {
        this.credentials = credentials
    }
}
