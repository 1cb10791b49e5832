/*
 * Pairs a line id with an mdmServiceId, which Gson writes under those keys.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

internal data class SaveDeliveryServiceParam(
    @SerializedName("lineId")
    val lineId: String,
    @SerializedName("mdmServiceId")
    val mdmServiceId: String
)
