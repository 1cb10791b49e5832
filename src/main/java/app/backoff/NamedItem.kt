/*
 * Marks a type that can report a string key through getKey.
 */
package app.backoff

interface NamedItem {
    fun getKey(): String
}
