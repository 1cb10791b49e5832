package chatmodels

import com.google.gson.annotations.SerializedName

/**
 * Number of support-chat messages the user has not read yet.
 */
data class NewMessagesCount(
    @SerializedName("count")
    val count: Int
)
