// Stands in for the VK kit's R8-outlined string concatenation helper (renamed package app.adapters, not in the
// tree): joins the parts' text, e.g. build("app", 123) gives "app123".
package app.adapters

object StringBuilderHelper {
    @JvmStatic
    fun build(vararg parts: Any?): String = parts.joinToString("")
}
