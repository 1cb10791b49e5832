// Stands in for the VK super-app kit's Android side of a mini app's JS bridge
// (com.vk.superapp.browser.internal.bridges.js.JsAndroidBridge, not served), as the tree's auth-token callback answers
// the page through it: [b] sends the page the result of a bridge method. Only the type: the kit's bridge is not in the
// tree, and none is ever made here.
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import org.json.JSONObject

abstract class JsAndroidBridge {
    abstract fun b(methodType: JsApiMethodType, data: JSONObject)
}
