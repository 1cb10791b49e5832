// Stands in for the VK super-app kit's request to VK's API (rpc.requests.ApiRequest3, the kit's R8-renamed request base, not
// served): a method name and its parameters, put in the forms the kit's requests call; the answer's JSON is turned into
// the result by the subclass's [parseResponse]. VK's API is not rebuilt, so no request is ever sent.
package rpc.requests

import com.vk.dto.common.id.UserId
import org.json.JSONObject

abstract class ApiRequest3<T>(val method: String) {
    val params = LinkedHashMap<String, String>()

    abstract fun parseResponse(response: JSONObject): T

    /** The int [value] under [key] (value first, as the kit's callers pass it). */
    fun putInt(value: Int, key: String) {
        params[key] = value.toString()
    }

    fun putIntValue(value: Int, key: String) = putInt(value, key)

    fun putLong(key: String, value: Long) {
        params[key] = value.toString()
    }

    fun putLongValue(key: String, value: Long) = putLong(key, value)

    fun addLongParam(key: String, value: Long) = putLong(key, value)

    /** A null [value] is left out. */
    fun putString(key: String, value: String?) {
        if (value != null) params[key] = value
    }

    fun putStringValue(key: String, value: String?) = putString(key, value)

    /** The [values] joined by commas. */
    fun putList(key: String, values: List<String>) {
        params[key] = values.joinToString(",")
    }

    fun putOwnerId(ownerId: UserId) {
        params["owner_id"] = ownerId.value.toString()
    }
}
