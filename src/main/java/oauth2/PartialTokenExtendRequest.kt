/*
 * Builds a request to the extend_token endpoint that sends a password and extend hash, authorised
 * by a partial token, and turns the reply into an auth result or an error.
 */
package oauth2

import com.vk.api.external.exceptions.VKWebAuthException
import com.vk.auth.api.models.AuthResult
import com.vk.dto.common.id.UserId
import com.vk.superapp.core.api.models.a_2
import rpc.requests.OAuthApiRequest as ApiRequest

internal class PartialTokenExtendRequest(
    appId: Int,
    oauthHost: String,
    private val partialToken: String,
    password: String,
    extendHash: String
) : ApiRequest("https://$oauthHost/extend_token", appId, false) {

    init {
        addParam("password", password)
        addParam("hash", extendHash)
    }

    /**
     * The partial token is supplied as the request's auth token rather than as a parameter.
     */
    override fun getAuthToken(): String? = partialToken

    /**
     * Both success cases return an empty second field and the default user id, and any other
     * answer type is thrown as VKWebAuthException with code 200.
     */
    @Throws(VKWebAuthException::class)
    override fun parseAuthAnswer(authAnswer: a_2): AuthResult {
        // An empty answer type carries a new token, "is_ok" keeps the partial one
        return when (authAnswer.y) {
            "" -> AuthResult(authAnswer.a, "", UserId.DEFAULT)
            "is_ok" -> AuthResult(partialToken, "", UserId.DEFAULT)
            else -> throw VKWebAuthException(200, authAnswer.y, authAnswer.z)
        }
    }
}
