package strings

/** The key a list's saved scroll position is kept under: its parts joined, so another set of items gets another key. */
fun buildScrollKey(vararg parts: String): String = parts.joinToString(separator = "|")
