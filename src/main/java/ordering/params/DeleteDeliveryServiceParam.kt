/*
 * Gson-mapped parameter object naming one service line by its required "serviceLineId" string.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class DeleteDeliveryServiceParam(
    @SerializedName("serviceLineId")
    private val serviceLineId: String
)
