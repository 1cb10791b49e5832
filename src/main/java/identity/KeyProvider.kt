/*
 * Supplies a key string on demand through a single method.
 */
package identity

interface KeyProvider {
    fun key(): String
}
