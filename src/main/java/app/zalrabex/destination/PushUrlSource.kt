/*
 * Supplies one read-only url string through its url property.
 */
package app.zalrabex.destination

interface PushUrlSource {
    val url: String
}
