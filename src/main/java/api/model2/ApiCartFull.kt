package api.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable except isBonusAvailable, which has no default and must always be given;
 * bonusApplied is a separate, nullable flag.
 */
data class ApiCartFull(
    @b_2("version")
    val version: Int?,
    @b_2("bonusApplied")
    val bonusApplied: Boolean?,
    @b_2("unallocatedItems")
    val unallocatedItems: List<CartItemFull3>?,
    @b_2("deletedItems")
    val deletedItems: List<ApiCartItemMiddle>?,
    @b_2("soldOutLines")
    val soldOutLines: List<ApiCartItemMiddle>?,
    @b_2("promoCodes")
    val promoCodes: List<String>?,
    @b_2("obtainPoints")
    val obtainPoints: List<ObtainPoint2>?,
    @b_2("owner")
    val owner: ApiObviBex?,

    @b_2("banners")
    val banners: List<Banner>?,
    @b_2("bankProducts")
    val bankProducts: BankProduct?,
    @b_2("totals")
    val totals: CartTotals2?,
    @b_2("deliveryInfo")
    val deliveryInfo: ApiCartDeliveryInfo?,
    @b_2("isBonusAvailable")
    val isBonusAvailable: Boolean,
    @b_2("dailyOfferExpiresIn")
    val dailyOfferExpiresIn: Int?
)
