package app.rewards.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are nullable, so a null amount is not the same as zero.
 */
internal data class ApiHasUnreadMessagesData(
    @b_2("hasUnread")
    val hasUnread: Boolean?,
    @b_2("unreadMessagesAmount")
    val unreadMessagesAmount: Int?
) {
    override fun toString(): String {
        return "ApiHasUnreadMessagesData(hasUnread=$hasUnread, unreadMessagesAmount=$unreadMessagesAmount)"
    }
}
