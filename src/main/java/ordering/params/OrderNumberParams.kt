/*
 * Wraps one order number, which Gson writes under orderNumber.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

internal class OrderNumberParams(
    @SerializedName("orderNumber")
    private val orderNumber: String
)
