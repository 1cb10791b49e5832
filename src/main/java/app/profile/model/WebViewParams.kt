/*
 * Bundles a URL with a title and a subtitle, all three non-null strings.
 */
package app.profile.model

data class WebViewParams(
    val url: String,
    val title: String,
    val subtitle: String
)
