package api.model2

import api.models.ApiMoney
import java.time.LocalDate
import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are mutable vars in a data class, so changing one alters equals and hashCode. Don't
 * mutate an instance held in a hash set or map.
 */
data class ApiDeliveryInfoVariant(
    @b_2("dateFrom") var dateFrom: LocalDate? = null,
    @b_2("dateTo") var dateTo: LocalDate? = null,
    @b_2("timeSlot") var timeSlot: String? = null,
    @b_2("timeSlotId") var timeSlotId: Int? = null,
    @b_2("deliveryCost") var deliveryCost: ApiMoney? = null,
    @b_2("isExpress") var isExpress: Boolean? = null,
    @b_2("deliveryServiceLevelId") var deliveryServiceLevelId: Int? = null,
    @b_2("deliveryHours") var deliveryHours: Int? = null,
    @b_2("isSelectedServicesAvailable") var isSelectedServicesAvailable: Boolean? = null
)
