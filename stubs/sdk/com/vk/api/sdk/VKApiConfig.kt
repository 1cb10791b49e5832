// Stands in for the VK API SDK's settings (com.vk.api.sdk.VKApiConfig, com.vk:android-sdk-core, not served): what the
// tree reaches on it, the device id sent with requests ([d], R8 name, computed once), and the names of the API's
// endpoint paths.
package com.vk.api.sdk

class VKApiConfig(@JvmField val d: Lazy<String>) {
    /** The API's endpoint paths: its methods'. */
    enum class EndpointPathName { METHOD }
}
