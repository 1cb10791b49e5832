/*
 * Wraps a list of order numbers, which Gson writes under orderNumbers.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

internal class OrderNumbersParams(
    @SerializedName("orderNumbers")
    private val orderNumbers: List<String>
)
