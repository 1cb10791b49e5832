// Stands in for the VK super-app kit's answer to a mini app's scopes request (com.vk.superapp.browser.internal.bridges
// .js.features.AuthScopesCallback, not served): the page's auth call ([method]) waiting on the user's scopes choice and
// the bridge that answers it. The kit's auth delegate that made it is kept as given.
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge

class AuthScopesCallback(
    val delegate: Any,
    val appId: Long,
    val method: JsApiMethodType,
    val groupId: Long?,
    val bridge: JsVkBrowserCoreBridge,
) : e_2
