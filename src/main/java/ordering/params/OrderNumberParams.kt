package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds one order number and compares by identity, not by value.
 */
internal class OrderNumberParams(
    @b_2("orderNumber")
    private val orderNumber: String
)
