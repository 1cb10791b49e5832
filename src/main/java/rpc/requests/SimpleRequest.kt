/*
 * Request for the given method; parsing ignores the body and returns true.
 */
package rpc.requests

import org.json.JSONObject

open class SimpleRequest(method: String) : ApiRequest<Boolean>(method) {

    final override fun parseResponse(responseJson: JSONObject): Boolean {
        return true
    }
}
