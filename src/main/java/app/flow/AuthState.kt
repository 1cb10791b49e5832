/*
 * Closed set of authorization flow states: a JSON message, an on/off toggle, or a finished
 * authorization.
 */
package app.flow

import com.vk.auth.api.models.AuthResult
import org.json.JSONObject

sealed class AuthState {
    
    class Message(jsonData: JSONObject) : AuthState() {
        val text: String = jsonData.optString("text")
        val status: String = jsonData.optString("status")
        /**
         * Null unless payload is a JSON object; the other fields fall back to empty strings.
         */
        val payload: String? = jsonData.optJSONObject("payload")?.toString()
        val requestId: String = jsonData.optString("request_id")
    }

    class Toggle(val enabled: Boolean) : AuthState()

    class Authorized(val authResult: AuthResult) : AuthState()
}
