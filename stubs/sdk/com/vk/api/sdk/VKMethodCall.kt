// Stands in for the VK API SDK's description of one API method call (com.vk.api.sdk.VKMethodCall,
// com.vk:android-sdk-core, not served): the method, API version and arguments, and how the call is made (as POST, with
// which access token, whether it needs a signed-in user, quietly, retried on error), as the tree's request builder
// copies them.
package com.vk.api.sdk

class VKMethodCall(
    val method: String,
    val version: String,
    val args: Map<String, String>,
    val sendAsPost: Boolean = false,
    val accessToken: String? = null,
    val needsLogin: Boolean = false,
    val silent: Boolean = false,
    val retryOnError: Boolean = false,
)
