package app.profile.loyalty

/**
 * The notification centre's unread state (v1/notifications/hasUnreadMessages).
 */
data class LoyaltyInfo(
    val unreadNotificationsCount: Int,
    val hasUnreadNotifications: Boolean,
)
