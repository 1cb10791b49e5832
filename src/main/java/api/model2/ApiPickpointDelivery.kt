/*
 * Describes delivery to one pickup point: when it is available, whether prepayment is needed, and
 * the cost.
 */
package api.model2

import api.models.ApiMoney
import java.time.LocalDate
import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equality is by identity and there is no copy.
 */
class ApiPickpointDelivery(
    @SerializedName("pickpoint")
    val pickpoint: PickupPoint?,
    @SerializedName("availabilityDate")
    val availabilityDate: LocalDate?,
    @SerializedName("needPrepay")
    val needPrepay: Boolean?,
    @SerializedName("deliveryCost")
    val deliveryCost: ApiMoney?,
    @SerializedName("territoryDate")
    val territoryDate: LocalDate? = null
)
