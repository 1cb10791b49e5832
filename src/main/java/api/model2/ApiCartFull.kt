/*
 * Holds a cart response as Gson maps it from JSON, each property bound to the key in its
 * SerializedName annotation. Cart lines come in three lists (unallocated, deleted and sold-out),
 * alongside promo codes, obtain points, banners, bank products, totals and delivery info.
 */
package api.model2

import com.google.gson.annotations.SerializedName

/**
 * Every property but isBonusAvailable is nullable, so readers must handle a missing key or a null
 * value.
 */
data class ApiCartFull(
    @SerializedName("version")
    val version: Int?,
    @SerializedName("bonusApplied")
    val bonusApplied: Boolean?,
    @SerializedName("unallocatedItems")
    val unallocatedItems: List<CartItemFull3>?,
    @SerializedName("deletedItems")
    val deletedItems: List<ApiCartItemMiddle>?,
    @SerializedName("soldOutLines")
    val soldOutLines: List<ApiCartItemMiddle>?,
    @SerializedName("promoCodes")
    val promoCodes: List<String>?,
    @SerializedName("obtainPoints")
    val obtainPoints: List<ObtainPoint2>?,
    @SerializedName("owner")
    val owner: ApiObviBex?,

    @SerializedName("banners")
    val banners: List<Banner>?,
    @SerializedName("bankProducts")
    val bankProducts: BankProduct?,
    @SerializedName("totals")
    val totals: CartTotals2?,
    @SerializedName("deliveryInfo")
    val deliveryInfo: ApiCartDeliveryInfo?,
    @SerializedName("isBonusAvailable")
    val isBonusAvailable: Boolean,
    @SerializedName("dailyOfferExpiresIn")
    val dailyOfferExpiresIn: Int?
)
