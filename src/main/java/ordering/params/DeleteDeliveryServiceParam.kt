package ordering.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * The line identifier is required, but nothing here checks for an empty string.
 */
@Suppress("PropertyName")
data class DeleteDeliveryServiceParam(
    @b_2("serviceLineId")
    private val serviceLineId: String
)
