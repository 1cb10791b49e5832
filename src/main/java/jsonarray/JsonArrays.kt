package jsonarray

import org.json.JSONArray

/** The array's elements as text, in order; a null array gives null. */
fun JSONArray?.toStringList(): List<String>? {
    if (this == null) return null
    val list = ArrayList<String>(length())
    for (i in 0 until length()) {
        list.add(get(i).toString())
    }
    return list
}
