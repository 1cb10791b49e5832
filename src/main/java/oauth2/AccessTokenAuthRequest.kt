/*
 * Builds a request to the auth_by_access_token endpoint on the given OAuth host, which exchanges
 * an existing access token for an auth result.
 */
package oauth2

import com.vk.auth.api.models.AuthResult
import com.vk.superapp.api.states.VkAuthState
import com.vk.superapp.core.api.models.a_2
import rpc.requests.ApiRequest

internal class AccessTokenAuthRequest(oauthHost: String, appId: Int, accessToken: String) :
    ApiRequest("https://$oauthHost/auth_by_access_token", appId, false) {

    init {
        // The token is sent as a request parameter and is added once, at construction.
        addParam("access_token", accessToken)
    }

    /**
     * Parsing goes to a shared helper, the same one CodeExchangeAuthRequest uses.
     */
    override fun parseAuthAnswer(authAnswer: a_2): AuthResult {
        return com.vk.superapp.api.internal.oauthrequests.a_2.b(authAnswer, VkAuthState.a_2.c())
    }
}
