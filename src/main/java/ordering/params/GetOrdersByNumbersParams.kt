/*
 * Holds order numbers for Gson to write under the numbers key.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

internal data class GetOrdersByNumbersParams(
    @SerializedName("numbers")
    val numbers: List<String>
)
