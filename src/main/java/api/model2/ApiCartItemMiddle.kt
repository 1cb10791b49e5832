package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only name and image have defaults, and those apply only when the argument is left out. An
 * explicit null stays null, and every other field must be passed.
 */
data class ApiCartItemMiddle(
    @b_2("cartItemId")
    val cartItemId: CartItemId2?,

    @b_2("name")
    val name: String? = "Deleted item",

    @b_2("image")
    val image: String? = "",

    @b_2("params")
    val params: List<ApiCartItemParams>?,

    @b_2("quantity")
    val quantity: Int?,

    @b_2("itemPrice")
    val itemPrice: ApiMoney?,

    @b_2("itemPriceWoDiscount")
    val itemPriceWoDiscount: ApiMoney?,

    @b_2("totalPrice")
    val totalPrice: ApiMoney?,

    @b_2("totalPriceWoDiscount")
    val totalPriceWoDiscount: ApiMoney?,

    @b_2("catalogPrice")
    val catalogPrice: ApiMoney?,

    @b_2("catalogDiscount")
    val catalogDiscount: ApiMoney?
)
