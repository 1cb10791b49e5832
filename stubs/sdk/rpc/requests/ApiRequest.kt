// Stands in for the VK super-app kit's other request base (rpc.requests.ApiRequest, R8-renamed, not served), which the
// kit's simple requests (SimpleRequest, SetDevicePermissionsRequest, CommonParamsApiRequest) and app.json.ApiRequest
// extend: an API method name with its parameters, the request's flags, and the parse of the method's JSON answer,
// given by a subclass either as parse or as parseResponse. VK's API is not rebuilt, so no request is ever sent.
package rpc.requests

import org.json.JSONObject

abstract class ApiRequest<T>(val method: String) {
    val parameters = LinkedHashMap<String, String>()

    var requiresSession = false
    var useCache = false
    var retryOnFailure = false

    open fun getMethodName(): String = method

    /** A null [value] is left out. */
    fun addParam(name: String, value: String?) {
        if (value != null) parameters[name] = value
    }

    fun addParam(name: String, value: Long) {
        parameters[name] = value.toString()
    }

    fun addParam(name: String, value: Int) {
        parameters[name] = value.toString()
    }

    /** The answer's JSON turned into the result; a subclass gives this or [parseResponse]. */
    open fun parse(responseJson: JSONObject): T = parseResponse(responseJson)

    open fun parseResponse(responseJson: JSONObject): T =
        throw UnsupportedOperationException("${getMethodName()}: the request gives no parse of its answer")
}
