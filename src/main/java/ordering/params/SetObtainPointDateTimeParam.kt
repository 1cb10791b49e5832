/*
 * Gson-mapped parameter object choosing a receiving date range and a time slot, given both as a
 * label and as an id, plus a required deliveryServiceLevelId. Every field except
 * deliveryServiceLevelId is nullable.
 */
package ordering.params

import java.time.LocalDate
import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class SetObtainPointDateTimeParam(
    @SerializedName("receivingDateFrom")
    val receivingDateFrom: LocalDate?,
    @SerializedName("receivingDateTo")
    val receivingDateTo: LocalDate?,
    @SerializedName("receivingTimeSlot")
    val receivingTimeSlot: String?,
    @SerializedName("receivingTimeSlotId")
    private val receivingTimeSlotId: Int?,
    @SerializedName("deliveryServiceLevelId")
    private val deliveryServiceLevelId: Int
)
