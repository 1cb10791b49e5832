package api.model2

import api.models.ApiMoney
import java.time.LocalDate
import com.google.gson.annotations.SerializedName as b_2

/**
 * This is a plain class, so it has no generated equals, hashCode or copy.
 */
class ApiPickpointDelivery(
    @b_2("pickpoint")
    val pickpoint: PickupPoint?,
    @b_2("availabilityDate")
    val availabilityDate: LocalDate?,
    @b_2("needPrepay")
    val needPrepay: Boolean?,
    @b_2("deliveryCost")
    val deliveryCost: ApiMoney?,
    @b_2("territoryDate")
    val territoryDate: LocalDate? = null
)
