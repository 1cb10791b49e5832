/*
 * Chat feature flags that Gson fills from the named JSON keys; either may be null.
 */
package app.chat

import com.google.gson.annotations.SerializedName

class ChatFeatures(
    @field:SerializedName("chatABtestEnabled") val chatAbTestEnabled: Boolean?,
    @field:SerializedName("chatSherlockEnabled") val chatSherlockEnabled: Boolean?
)
