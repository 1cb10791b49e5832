// Stands in for the VK kit's collection helper (R8-renamed into app.glue, not served): joining a list into one text,
// as a mini app's auth request puts its scopes ("photos,wall").
package app.glue

object CollectionUtils {
    fun join(items: Iterable<*>, separator: String): String = items.joinToString(separator)
}
