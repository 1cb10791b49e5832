/*
 * Holds one cart line as read from JSON by Gson, with each serialized property mapped to the key
 * of the same name. It carries the item's identity, display data and params, quantity against
 * available stock, unit and line prices with and without discount, catalog price and discount,
 * badges, delivery info and the time it was added. analytic and recBlock are @Transient, so Gson
 * skips them and app code fills them with client-side analytics and an optional recommendation
 * block. Only the nested Analytic is Parcelable; the item itself is not.
 */
package ru.belmevo.ordering.data.model.cart2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ordering.model.CartItemDeliveryInfo2
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.analytic.helpers.ItemSource
import ru.belmevo.ordering.data.model.CartItemBadge
import ru.belmevo.ordering.data.model.CartItemParams
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup

data class CartItemFull2(
    @SerializedName("cartItemId")
    val cartItemId: CartItemIdWithLines,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("params")
    val params: List<CartItemParams>,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("availableAmount")
    val availableAmount: Int,
    @SerializedName("itemPrice")
    val itemPrice: Price,
    @SerializedName("itemPriceWoDiscount")
    val itemPriceWoDiscount: Price,
    @SerializedName("totalPrice")
    val totalPrice: Price,
    @SerializedName("totalPriceWoDiscount")
    val totalPriceWoDiscount: Price,
    @SerializedName("badges")
    val badges: List<CartItemBadge>,
    @SerializedName("hasInstallment")
    val hasInstallment: Boolean,
    @SerializedName("deliveryInfo")
    val deliveryInfo: CartItemDeliveryInfo2,
    @SerializedName("wareAdditionDate")
    val wareAdditionDate: LocalDateTime?,
    @SerializedName("catalogPrice")
    val catalogPrice: Price,
    @SerializedName("catalogDiscount")
    val catalogDiscount: Price,
    // аналитика
    @Transient
    val analytic: Analytic = Analytic(),
    // блок рекомендаций или null
    @Transient
    val recBlock: ExternalRecommendationGroup?
) {
    /**
     * Analytic defaults to position 0 and ItemSource.Other when no list position or source is
     * given.
     */
    @Parcelize
    data class Analytic(
        val position: Int = 0,
        val itemSource: ItemSource = ItemSource.Other
    ) : Parcelable
}
