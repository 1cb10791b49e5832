/*
 * For each answer, builds a JSON object holding access_token from answer.a and the scope fixed at
 * construction, then passes it with GET_AUTH_TOKEN to bridge.b.
 */
package jsbridge

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsAndroidBridge
import org.json.JSONObject

class AuthTokenConsumer(
    private val bridge: JsAndroidBridge,
    private val scope: String,
) : io.reactivex.rxjava3.functions.Consumer<sp.a_2> {

    override fun accept(answer: sp.a_2) {
        val responseData = JSONObject().apply {
            put("access_token", answer.a)
            put("scope", scope)
        }
        bridge.b(
            JsApiMethodType.GET_AUTH_TOKEN,
            responseData,
        )
    }
}
