/*
 * Holds one whole cart as read by Gson, with each property bound to the JSON key named in its
 * SerializedName annotation. Cart entries are split across separate lists for available,
 * unallocated, deleted and sold-out items, next to promo codes, obtain points, banners, bank
 * products, totals, and delivery and bonus details.
 */
package app.ordering.model

import app.ordering.cart2.CartBankProducts
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import ru.belmevo.ordering.data.model.CartBanner
import ru.belmevo.ordering.data.model.CartItemMiddle
import ru.belmevo.ordering.data.model.ObviBex
import ru.belmevo.ordering.data.model.CartTotals
import ru.belmevo.ordering.data.model.OrderReceiver
import ru.belmevo.ordering.data.model.cart2.CartItemFull2
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

/**
 * As a data class it gets value equality and copy. Four properties have nullable types, so any
 * reader of dailyOfferExpiresIn, altPotentialOrders, receiver or timeGetModelFromApi must handle
 * null.
 */
data class CartFull2(
    @SerializedName("version") val version: Int,
    @SerializedName("availableItems") val availableItems: List<CartItemFull2>,
    @SerializedName("unallocatedItems") val unallocatedItems: List<CartItemIdWithLines>,
    @SerializedName("deletedItems") val deletedItems: List<CartItemMiddle>,
    @SerializedName("soldOutLines") val soldOutLines: List<CartItemMiddle>,
    @SerializedName("promoCodes") val promoCodes: List<String>,
    @SerializedName("obtainPoints") val obtainPoints: List<ObtainPointPotentialOrder>,
    @SerializedName("owner") val owner: ObviBex,
    @SerializedName("banners") val banners: List<CartBanner>,
    @SerializedName("bankProducts") val bankProducts: CartBankProducts,
    @SerializedName("totals") val totals: CartTotals,
    @SerializedName("dailyOfferExpiresIn") val dailyOfferExpiresIn: Int?,
    @SerializedName("deliveryInfo") val deliveryInfo: CartDeliveryInfo2,
    @SerializedName("bonusesInfo") val bonusesInfo: CartBonusesInfo,
    @SerializedName("altPotentialOrders") val altPotentialOrders: AltPotentialOrders?,
    @SerializedName("receiver") val receiver: OrderReceiver?,
    @SerializedName("timeGetModelFromApi") val timeGetModelFromApi: LocalDateTime?
)
