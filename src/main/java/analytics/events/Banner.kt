/*
 * Banner fields for analytics events, serialised under their SerializedName keys; id and slotId
 * carry OmitFromOutput, creativeId and campaignId default to null.
 */
package analytics.events

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("id") @OmitFromOutput private val id: String?,
    @SerializedName("slotId") @OmitFromOutput private val slotId: String?,
    @SerializedName("creativeId") private val creativeId: String? = null,
    @SerializedName("campaignId") private val campaignId: String? = null
)
