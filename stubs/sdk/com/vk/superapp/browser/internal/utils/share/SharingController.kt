// Stands in for the VK kit's mini-app sharing controller (com.vk.superapp.browser.internal.utils.share.SharingController,
// not served): shares over the page's bridge and tells [onShared] where the link was shared to.
package com.vk.superapp.browser.internal.utils.share

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.navigation.data.AppShareType

class SharingController(
    val bridge: JsVkBrowserCoreBridge,
    private val onShared: (AppShareType) -> Unit
) {
    /** Records that the link was shared to [type]. */
    fun onShared(type: AppShareType) = onShared.invoke(type)
}
