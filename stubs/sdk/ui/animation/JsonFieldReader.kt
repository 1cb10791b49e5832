// Stands in for the VK super-app kit's readers of a page call's optional JSON fields (R8-renamed into ui.animation, not
// in the tree, not served): the value of [key] in [json], or null when the field is absent or null.
package ui.animation

import org.json.JSONObject

object JsonFieldReader {
    fun readString(key: String, json: JSONObject): String? =
        if (json.has(key) && !json.isNull(key)) json.getString(key) else null

    fun getIntOrNull(key: String, json: JSONObject): Int? =
        if (json.has(key) && !json.isNull(key)) json.getInt(key) else null

    fun readLong(key: String, json: JSONObject): Long? =
        if (json.has(key) && !json.isNull(key)) json.getLong(key) else null
}
