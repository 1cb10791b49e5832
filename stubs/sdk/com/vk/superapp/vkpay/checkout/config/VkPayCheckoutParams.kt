// Stands in for the VK Pay checkout kit's launch parameters (com.vk.superapp.vkpay.checkout.config, not served): read
// from the page's request. A payment provider is not rebuilt: no checkout is ever launched.
package com.vk.superapp.vkpay.checkout.config

import org.json.JSONObject

class VkPayCheckoutParams(json: JSONObject) {
    val merchantId: Int = json.getInt("merchant_id")
    val merchantSignature: String = json.getString("merchant_signature")
    val merchantUserId: Int? = if (json.has("merchant_user_id")) json.getInt("merchant_user_id") else null
    val orderId: String? = json.optString("order_id").takeIf { json.has("order_id") }
    val amount: Int = json.getInt("amount")
    val currency: String? = json.optString("currency").takeIf { json.has("currency") }
    val environmentName: String? = json.optString("environment").takeIf { json.has("environment") }
}
