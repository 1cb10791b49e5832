/*
 * Builds the orders.createOrder call for an app item, optionally continuing an existing order, and
 * wraps the reply object in a_2.
 */
package app.api

import com.vk.superapp.api.dto.app.a_2
import org.json.JSONException
import org.json.JSONObject
import rpc.requests.ApiRequest3

class CreateOrderRequest(appId: Long, itemId: String, orderId: Int?) :
    ApiRequest3<a_2?>("orders.createOrder") {

    init {
        putLong("app_id", appId)
        putString("item_id", itemId)
        // order_id is left out entirely when null rather than sent empty.
        if (orderId != null) {
            putInt(orderId, "order_id")
        }
    }

    @Throws(JSONException::class)
    override fun parseResponse(response: JSONObject): a_2 {
        // Throws JSONException when "response" is absent or not an object.
        return a_2(response.getJSONObject("response"))
    }
}
