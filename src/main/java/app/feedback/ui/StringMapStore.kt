/*
 * Insertion-ordered string map; re-adding a key replaces its value in place.
 */
package app.feedback.ui

class StringMapStore : StringMapSink {
    private val map = LinkedHashMap<String, String>()
    override fun getMap() = map
    override fun add(key: String, value: String) { map[key] = value }
    override fun clear() = map.clear()
}
