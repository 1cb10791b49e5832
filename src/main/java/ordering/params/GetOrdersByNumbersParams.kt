package ordering.params

import pe.b_2

/**
 * Numbers are plain strings, and an empty list is not rejected here.
 */
internal data class GetOrdersByNumbersParams(
    @b_2("numbers")
    val numbers: List<String>
)
