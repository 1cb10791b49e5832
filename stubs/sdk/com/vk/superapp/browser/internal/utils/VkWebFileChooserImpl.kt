// Stands in for the VK kit's web-view file chooser (com.vk.superapp.browser.internal.utils.VkWebFileChooserImpl, not
// served), as the kit's action picker uses it: the page's pending chooser callback and request, and the picker's
// actions, each with the id of its menu item.
package com.vk.superapp.browser.internal.utils

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

class VkWebFileChooserImpl {
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    var pendingChooserRequest: WebChromeClient.FileChooserParams? = null

    class PickAction(val id: Int)
}
