/*
 * Link with url, title and icon; as a plain class, it is compared by reference.
 */
package app.catalog

class LinkItem(
    val url: String,
    val title: String,
    val icon: String
)
