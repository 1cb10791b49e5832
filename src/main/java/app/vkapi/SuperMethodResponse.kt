/*
 * Carries one executed request's parsed JSON body (which may be null), headers, status code and
 * final URL.
 */
package app.vkapi

import okhttp3.Headers
import org.json.JSONObject

data class SuperMethodResponse(
        val responseBodyJson: JSONObject?,
        val headers: Headers,
        val code: Int,
        val lastRequestUrl: String
)
