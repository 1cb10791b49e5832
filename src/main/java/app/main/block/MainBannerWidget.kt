/*
 * Describes a banner widget with its slot, priority and unread-notifications flag.
 */
package app.main.block

data class MainBannerWidget(
    val id: String,
    val image: String,
    val url: String,
    val priority: Int,
    val slot: String,
    val title: String,
    val hasUnreadNotifications: Boolean
)
