/*
 * A contract for any source that returns a String from text().
 */
package settings

interface TextProvider {
    fun text(): String
}
