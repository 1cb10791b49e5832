package api.model2

import api.models.ApiMoney
import java.time.LocalDateTime
import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem

/**
 * Only receiptCode defaults to null and may be omitted; date is a LocalDateTime with no zone.
 */
data class ApiOrderItem(
    @b_2("number")
    val number: String?,
    @b_2("date")
    val date: LocalDateTime?,
    @b_2("status")
    val status: ApiOrderStatus?,
    @b_2("totalSum")
    val totalSum: ApiMoney?,
    @b_2("deliveryType")
    val deliveryType: ApiDeliveryTypeItem?,
    @b_2("receiptCode")
    val receiptCode: String? = null
)
