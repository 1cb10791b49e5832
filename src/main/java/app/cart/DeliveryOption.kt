/*
 * Describes one courier delivery choice parsed from JSON. It records which obtain points and cart
 * items it covers, whether it is express, its minimum price, and its nearest and territory dates.
 */
package app.cart

import api.models.ApiMoney
import java.time.LocalDate
import com.google.gson.annotations.SerializedName

class DeliveryOption {
    @SerializedName("obtainPointIds")
    val obtainPointIds : List<String>? = null

    @SerializedName("isExpress")
    val isExpress : Boolean? = null

    @SerializedName("minDeliveryPrice")
    val minDeliveryPrice : ApiMoney? = null

    @SerializedName("numberOfAltOrders")
    val numberOfAltOrders : Int? = null

    @SerializedName("nearestDate")
    val nearestDate : LocalDate? = null

    @SerializedName("territoryDate")
    val territoryDate : LocalDate? = null

    @SerializedName("items")
    val items : List<CartItemId2>? = null
}
