package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both identifiers are plain strings that are not checked for blank values.
 */
internal data class SaveDeliveryServiceParam(
    @b_2("lineId")
    val lineId: String,
    @b_2("mdmServiceId")
    val mdmServiceId: String
)
