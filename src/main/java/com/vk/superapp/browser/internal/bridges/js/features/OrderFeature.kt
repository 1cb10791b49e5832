/*
 * Holds a core bridge and defines OrderInfo, a value type with a type, an item and an orderId that
 * defaults to 0.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge

public class OrderFeature(public val coreBridge: JsVkBrowserCoreBridge) {

    public data class OrderInfo(public val type: String, public val item: String, public val orderId: Int = 0)
}
