// Stands in for the VK kit's JSON array helper (R8-renamed into jsonarray, not served): the array's items as strings.
package jsonarray

import org.json.JSONArray

fun JSONArray.toStringList(): List<String> = List(length()) { getString(it) }
