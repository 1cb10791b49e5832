/*
 * Wraps a method name and a JSON parser as an rpc request, so each response object is parsed with
 * that parser.
 */
package app.json

import org.json.JSONObject

class ApiRequest(
    private val methodName: String,
    private val responseParser: JsonParser<Any>,
    url: String,
) : rpc.requests.ApiRequest<Any>(url) {

    override fun parse(responseJson: JSONObject): Any = responseParser.parse(responseJson)

    override fun getMethodName(): String = methodName
}
