/*
 * Describes a screen for tracking; every field defaults to empty.
 */
package screen.tracking

data class ScreenInfo(
    val screenName: String = "",
    val pageType: String = "",
    val deepLink: String = "",
    val deepLinkQueries: List<String> = emptyList()
)
