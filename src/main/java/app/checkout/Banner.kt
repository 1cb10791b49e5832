/*
 * Gson-keyed banner identity; slotId is marked OmitFromOutput, and creativeId and campaignId
 * default to null.
 */
package app.checkout

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("id") val id: String,
    @SerializedName("slotId") @OmitFromOutput val slotId: String?,
    @SerializedName("creativeId") val creativeId: String? = null,
    @SerializedName("campaignId") val campaignId: String? = null
)
