package jsonutils

import org.json.JSONObject

/** The field [name] as a string, or null when it is absent or null. */
fun JSONObject.readField(name: String): String? = if (has(name) && !isNull(name)) getString(name) else null
