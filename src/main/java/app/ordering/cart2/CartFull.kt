/*
 * Holds a full cart snapshot that Gson fills from JSON keys matching each property name, and lets
 * diff code compare snapshots through DiffItem. The comparison is split in two: isSameItem decides
 * identity, and isSameContent decides full equality.
 */
package app.ordering.cart2

import diff.DiffItem
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import ru.belmevo.ordering.data.model.CartBanner
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.data.model.CartItemMiddle
import ru.belmevo.ordering.data.model.ObviBex
import ru.belmevo.ordering.data.model.CartTotals
import ru.belmevo.ordering.data.model.ObtainPoint

data class CartFull(
    @SerializedName("version")
    val version: Int,
    @SerializedName("bonusApplied")
    val bonusApplied: Boolean,
    @SerializedName("unallocatedItems")
    val unallocatedItems: List<CartItemFull>,
    @SerializedName("deletedItems")
    val deletedItems: List<CartItemMiddle>,
    @SerializedName("soldOutLines")
    val soldOutLines: List<CartItemMiddle>,
    @SerializedName("promoCodes")
    val promoCodes: List<String>,
    @SerializedName("obtainPoints")
    val obtainPoints: List<ObtainPoint>,
    @SerializedName("owner")
    val owner: ObviBex,
    @SerializedName("banners")
    val banners: List<CartBanner>,
    @SerializedName("bankProducts")
    val bankProducts: CartBankProducts,
    @SerializedName("totals")
    val totals: CartTotals,
    @SerializedName("deliveryInfo")
    val deliveryInfo: CartDeliveryInfo,
    @SerializedName("isBonusAvailable")
    val isBonusAvailable: Boolean,
    @SerializedName("dailyOfferExpiresIn")
    val dailyOfferExpiresIn: Int?,
    @SerializedName("timeGetModelFromApi")
    val timeGetModelFromApi: LocalDateTime?,
) : DiffItem<CartFull> {

    /**
     * Identity rests only on totals, so two snapshots with equal totals count as the same item
     * even if their lines differ.
     */
    override fun isSameItem(other: CartFull): Boolean {
        return totals == other.totals
    }

    /**
     * Uses data-class equality over every property, including timeGetModelFromApi, so two
     * snapshots with different fetch times are not equal.
     */
    override fun isSameContent(other: CartFull): Boolean {
        return this == other
    }
}
