/*
 * Single-method functional interface, so a Kotlin lambda can implement this string test.
 */
package app.filter

fun interface StringMatcher {
    fun matches(haystack: String): Boolean
}
