package app.chat

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both flags are nullable, so readers must handle null apart from false.
 */
class ChatFeatures(
    @field:b_2("chatABtestEnabled") val chatAbTestEnabled: Boolean?,
    @field:b_2("chatSherlockEnabled") val chatSherlockEnabled: Boolean?
)
