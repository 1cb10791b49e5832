/*
 * Gson model of one banner. Its id and slotId are marked OmitFromOutput, and creativeId and
 * campaignId default to null.
 */
package app.promo

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

data class Banner(
    @OmitFromOutput
    @SerializedName("id")
    private val id: String?,
    @OmitFromOutput
    @SerializedName("slotId")
    private val slot: String?,
    @SerializedName("creativeId")
    private val creativeId: String? = null,
    @SerializedName("campaignId")
    private val campaignId: String? = null
)
