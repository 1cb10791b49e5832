package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Not a data class, so instances compare by identity, not by contents.
 */
internal class OrderNumbersParams(
    @b_2("orderNumbers")
    private val orderNumbers: List<String>
)
