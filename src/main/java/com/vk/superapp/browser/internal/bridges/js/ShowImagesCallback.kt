/*
 * Opens the image viewer on a list of web images at a given index, then reports the result for the
 * show-images method. An index out of range gets invalid params, and a viewer that returns false
 * gets an unknown error.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.api.dto.app.WebImage
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.ui.router.BaseBrowserSuperrappUiRouter
import com.vk.superapp.core.errors.VkAppsErrors

import org.json.JSONObject

import app.navigation8.SuperappBridges

internal class ShowImagesCallback(
    private val index: Int,
    private val images: List<WebImage>,
    private val bridge: JsVkBrowserCoreBridge,
) : () -> Unit {

    override fun invoke() {
        if (index < 0) {
            bridge.sendError(JsApiMethodType.SHOW_IMAGES, VkAppsErrors.Client.INVALID_PARAMS)
        } else {
            // The index must be in 0 until images.size. With 3 images, index 3 is rejected here
            // and -1 is rejected above. An empty list rejects every index.
            if (index < images.size) {
                val res = (SuperappBridges.superappUiRouter as BaseBrowserSuperrappUiRouter).showImages(index, images)
                // The router's showImages result decides the reply: true sends result true, false
                // sends an unknown error.
                if (res) {
                    val response = JSONObject().put("result", true)
                    bridge.sendSuccess(JsApiMethodType.SHOW_IMAGES, response)
                } else {
                    bridge.sendError(JsApiMethodType.SHOW_IMAGES, VkAppsErrors.Client.UNKNOWN_ERROR)
                }
            } else {
                bridge.sendError(JsApiMethodType.SHOW_IMAGES, VkAppsErrors.Client.INVALID_PARAMS)
            }
        }
    }
}
