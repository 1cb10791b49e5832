package jsbridge

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.bridges.js.features.r_2

// The checkout delegate is accepted but not kept.
class CoreBridgeHolder(
    val coreBridge: JsVkBrowserCoreBridge,
    vkpayCheckoutDelegate: r_2,
)
