/*
 * Builds a request to the access_token endpoint that exchanges an authorization code, with its
 * PKCE code verifier and redirect URI, for an auth result.
 */
package oauth2

import com.vk.auth.api.models.AuthResult
import com.vk.superapp.api.states.VkAuthState
import com.vk.superapp.core.api.models.a_2
import rpc.requests.ApiRequest

internal class CodeExchangeAuthRequest(
    appId: Int,
    oauthHost: String,
    codeVerifier: String,
    code: String,
    redirectUri: String,
) : ApiRequest("https://$oauthHost/access_token", appId, true) {

    init {
        // All three parameters are added in the constructor, so the request is complete as soon as
        // it is built.
        addParam(key = "code_verifier", value = codeVerifier)
        addParam(key = "code", value = code)
        addParam(key = "redirect_uri", value = redirectUri)
    }

    /**
     * The answer is parsed exactly as in AccessTokenAuthRequest.
     */
    override fun parseAuthAnswer(authAnswer: a_2): AuthResult =
        com.vk.superapp.api.internal.oauthrequests.a_2.b(authAnswer, VkAuthState.a_2.c())
}
