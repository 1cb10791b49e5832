// Stands in for the VK API SDK's executor settings (com.vk.api.sdk.okhttp.OkHttpExecutorConfig, not served): the API
// settings the executor logs by and the OkHttp client it sends requests with.
package com.vk.api.sdk.okhttp

import com.vk.api.sdk.VKApiConfig
import okhttp3.OkHttpClient

class OkHttpExecutorConfig(val apiConfig: VKApiConfig, val okHttpClient: OkHttpClient)
