/*
 * Sends apps.confirmPolicy for an app and reports true whenever a response is parsed.
 */
package app.api

import org.json.JSONObject
import rpc.requests.ApiRequest3

class ConfirmPolicyRequest(appId: Long) : ApiRequest3<Boolean>("apps.confirmPolicy") {

    override fun parseResponse(response: JSONObject): Boolean {
        // The body is never read, so any parsed reply counts as success.
        return true
    }

    init {
        putLongValue("app_id", appId)
    }
}
