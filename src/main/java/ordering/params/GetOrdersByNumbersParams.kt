package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Numbers are plain strings, and an empty list is not rejected here.
 */
internal data class GetOrdersByNumbersParams(
    @b_2("numbers")
    val numbers: List<String>
)
