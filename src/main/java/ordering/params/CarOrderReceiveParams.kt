package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Not a data class, so the default toString leaves out these private values.
 */
internal class CarOrderReceiveParams(
    @b_2("shopNumber")
    private val shopNumber: String,
    @b_2("carNumber")
    private val carNumber: String,
    @b_2("orderReceiveCode")
    private val orderReceiveCode: String
)
