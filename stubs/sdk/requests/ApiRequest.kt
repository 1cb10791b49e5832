// Stands in for the VK API SDK's request base (R8-renamed into package requests, not served), as the kit's request
// classes in the tree build on it: an API method name with its parameters, and the parse of the method's JSON answer.
// Nothing here sends a request to a VK server.
package requests

import org.json.JSONObject

abstract class ApiRequest<T>(val method: String) {
    val params = LinkedHashMap<String, String>()

    fun addParam(name: String, value: String?) {
        if (value != null) params[name] = value
    }

    fun addIntParam(value: Int, name: String) {
        params[name] = value.toString()
    }

    fun addLongParam(name: String, value: Long) {
        params[name] = value.toString()
    }

    abstract fun parse(responseJson: JSONObject): T
}
