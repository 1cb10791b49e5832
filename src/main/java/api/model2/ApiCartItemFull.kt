/*
 * Holds one cart line as Gson reads it from JSON, each property bound to its key by
 * @SerializedName, so renaming a Kotlin property leaves the wire name unchanged. Every property is
 * nullable, so a key missing from the payload simply yields null and callers must handle it.
 */
package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import ru.belmevo.ordering.data.remote.model.ApiCartItemBadge

/**
 * Prices come in pairs, with and without discount, for one unit (item) and for the whole line
 * (total). No field is computed from another.
 */
data class ApiCartItemFull(
    @SerializedName("cartItemId")
    val cartItemId: ApiCartItemId?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("params")
    val params: List<ApiCartItemParams>?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("availableAmount")
    val availableAmount: Int?,
    @SerializedName("itemPrice")
    val itemPrice: ApiMoney?,
    @SerializedName("itemPriceWoDiscount")
    val itemPriceWoDiscount: ApiMoney?,
    @SerializedName("totalPrice")
    val totalPrice: ApiMoney?,
    @SerializedName("totalPriceWoDiscount")
    val totalPriceWoDiscount: ApiMoney?,
    @SerializedName("badges")
    val badges: List<ApiCartItemBadge>?,
    @SerializedName("hasInstallment")
    val hasInstallment: Boolean?,
    @SerializedName("deliveryInfo")
    val deliveryInfo: ApiCartItemDeliveryInfo?,
    @SerializedName("wareAdditionDate")
    val wareAdditionDate: LocalDateTime?,
    @SerializedName("catalogPrice")
    val catalogPrice: ApiMoney?,
    @SerializedName("catalogDiscount")
    val catalogDiscount: ApiMoney?,
    @SerializedName("deliveryServices")
    val deliveryServices: List<ApiCartItemService>?,
)
