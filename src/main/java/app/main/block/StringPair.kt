/*
 * Holds two nullable strings, either of which may be absent.
 */
package app.main.block

class StringPair(
    val first: String?,
    val second: String?
)
