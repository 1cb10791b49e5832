/*
 * Holds one process-wide ConcurrentHashMap from string keys to JSONObject values, which every
 * caller shares.
 */
package app.jsoncache

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object JsonCache {
    /**
     * ConcurrentHashMap rejects null keys and null values.
     */
    val jsonCache = ConcurrentHashMap<String, JSONObject>()
}
