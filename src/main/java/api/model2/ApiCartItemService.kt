/*
 * Describes a service offered for a cart line: its id, name, description, price, undiscounted
 * price, discount and selection flag, with line ids linking it to a parent line. All properties
 * are nullable and mapped to JSON keys.
 */
package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName

/**
 * mdmServiceId, serviceLineId and parentLineId take their defaults only when a Kotlin constructor
 * call omits them.
 */
data class ApiCartItemService(
    @SerializedName("mdmServiceId")
    val mdmServiceId: String? = "mdmServiceId",

    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("servicePrice")
    val servicePrice: ApiMoney?,

    @SerializedName("servicePriceWoDiscount")
    val servicePriceWoDiscount: ApiMoney?,

    @SerializedName("discount")
    val discount: ApiMoney?,

    @SerializedName("isSelected")
    val isSelected: Boolean?,

    @SerializedName("serviceLineId")
    val serviceLineId: String? = "",

    @SerializedName("parentLineId")
    val parentLineId: String? = "",
)
