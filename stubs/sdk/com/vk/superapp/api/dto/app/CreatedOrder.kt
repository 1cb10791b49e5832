// Stands in for the VK super-app kit's answer to orders.createOrder (R8 name com.vk.superapp.api.dto.app.a_2, not
// served): read from the API's response under its R8 names ([a] the order id, [j] the hash that confirms it).
package com.vk.superapp.api.dto.app

import org.json.JSONObject

class a_2(json: JSONObject) {
    @JvmField val a: Int = json.optInt("order_id")
    @JvmField val j: String? = if (json.has("confirm_hash")) json.optString("confirm_hash") else null
}
