/*
 * Gson-read unread state: a flag and a count, each null when omitted.
 */
package app.rewards.api

import com.google.gson.annotations.SerializedName

data class ApiUnreadMessagesData(
    @SerializedName("hasUnread") val hasUnread: Boolean?,
    @SerializedName("unreadMessagesAmount") val unreadMessagesAmount: Int?
)
