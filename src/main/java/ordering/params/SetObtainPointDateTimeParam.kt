package ordering.params

import java.time.LocalDate
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field except deliveryServiceLevelId may be null, and nothing orders receivingDateFrom
 * before receivingDateTo.
 */
@Suppress("PropertyName")
data class SetObtainPointDateTimeParam(
    @b_2("receivingDateFrom")
    val receivingDateFrom: LocalDate?,
    @b_2("receivingDateTo")
    val receivingDateTo: LocalDate?,
    @b_2("receivingTimeSlot")
    val receivingTimeSlot: String?,
    @b_2("receivingTimeSlotId")
    private val receivingTimeSlotId: Int?,
    @b_2("deliveryServiceLevelId")
    private val deliveryServiceLevelId: Int
)
