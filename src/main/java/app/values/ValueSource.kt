/*
 * Declares one method that returns text as a non-null String.
 */
package app.values

interface ValueSource {
    fun text(): String
}
