/*
 * Reports how one pickup point can serve the cart: the date goods become available, a territory
 * date, whether prepayment is needed and the delivery cost. It also gives the count of items
 * available there next to the total item count, for example 3 of 5.
 */
package app.cart

import api.model2.PickupPoint
import api.models.ApiMoney
import java.time.LocalDate
import com.google.gson.annotations.SerializedName

class PickpointAvailability {
    @SerializedName("pickpoint")
    val pickpoint : PickupPoint? = null

    @SerializedName("availabilityDate")
    val availabilityDate : LocalDate? = null

    @SerializedName("territoryDate")
    val territoryDate : LocalDate? = null

    @SerializedName("needPrepay")
    val needPrepay : Boolean? = null

    @SerializedName("deliveryCost")
    val deliveryCost : ApiMoney? = null

    @SerializedName("availableItemsCount")
    val availableItemsCount : Int? = null

    @SerializedName("totalItemsCount")
    val totalItemsCount : Int? = null
}
