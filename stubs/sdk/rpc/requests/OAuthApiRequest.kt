// Stands in for the VK kit's OAuth request base (R8-renamed in rpc.requests, not served; the tree's rpc.requests.ApiRequest
// stand-in is the kit's other, API-method request base), which the kit's OAuth token requests (oauth2/) extend: the
// OAuth endpoint's URL, the VK app id, the kit's third flag (true for the code exchange, false for the token requests),
// the request's parameters, the token that authorises it ([getAuthToken]) and the turn of the OAuth answer into a
// sign-in result ([parseAuthAnswer]). VK's OAuth server is not reached here, so no request is ever sent.
package rpc.requests

import com.vk.auth.api.models.AuthResult
import com.vk.superapp.core.api.models.AuthAnswer

abstract class OAuthApiRequest(val url: String, val appId: Int, val flag: Boolean) {
    val parameters = LinkedHashMap<String, String>()

    fun addParam(key: String, value: String) {
        parameters[key] = value
    }

    /** The token the request goes out with: no VK account is signed in here, so none unless a subclass gives one. */
    open fun getAuthToken(): String? = null

    /** The OAuth answer turned into the sign-in result. */
    abstract fun parseAuthAnswer(authAnswer: AuthAnswer): AuthResult
}
