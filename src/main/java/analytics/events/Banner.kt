package analytics.events

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only id and slotId are marked OmitFromOutput; the other two ids are optional.
 */
data class Banner(
    @b_2("id") @OmitFromOutput private val id: String?,
    @b_2("slotId") @OmitFromOutput private val slotId: String?,
    @b_2("creativeId") private val creativeId: String? = null,
    @b_2("campaignId") private val campaignId: String? = null
)
