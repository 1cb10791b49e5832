/*
 * Holds the unread-message flag and count from a JSON reply, each nullable; toString lists both
 * fields by name with their values.
 */
package app.rewards.api

import com.google.gson.annotations.SerializedName

internal data class ApiHasUnreadMessagesData(
    @SerializedName("hasUnread")
    val hasUnread: Boolean?,
    @SerializedName("unreadMessagesAmount")
    val unreadMessagesAmount: Int?
) {
    override fun toString(): String {
        return "ApiHasUnreadMessagesData(hasUnread=$hasUnread, unreadMessagesAmount=$unreadMessagesAmount)"
    }
}
