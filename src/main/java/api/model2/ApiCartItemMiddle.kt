/*
 * Holds one cart line in the shape of its JSON, with each property bound by Gson to the key in its
 * SerializedName annotation. Every property is nullable, so a missing key leaves the property
 * null.
 */
package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName

/**
 * The "Deleted item" name and empty image are defaults only when Kotlin code calls this
 * constructor without those arguments.
 */
data class ApiCartItemMiddle(
    @SerializedName("cartItemId")
    val cartItemId: CartItemId2?,

    @SerializedName("name")
    val name: String? = "Deleted item",

    @SerializedName("image")
    val image: String? = "",

    @SerializedName("params")
    val params: List<ApiCartItemParams>?,

    @SerializedName("quantity")
    val quantity: Int?,

    @SerializedName("itemPrice")
    val itemPrice: ApiMoney?,

    @SerializedName("itemPriceWoDiscount")
    val itemPriceWoDiscount: ApiMoney?,

    @SerializedName("totalPrice")
    val totalPrice: ApiMoney?,

    @SerializedName("totalPriceWoDiscount")
    val totalPriceWoDiscount: ApiMoney?,

    @SerializedName("catalogPrice")
    val catalogPrice: ApiMoney?,

    @SerializedName("catalogDiscount")
    val catalogDiscount: ApiMoney?
)
