/*
 * Describes one cart line as read from JSON: its id, name, image, parameter pairs, quantity, and
 * per-unit, total and catalog prices with and without discount. It also holds analytics data that
 * Gson skips, because transient fields are left out of its serialization by default.
 */
package ru.belmevo.ordering.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.belmevo.commoncore.data.model.Price
import ru.belmevo.ordering.analytic.helpers.ItemSource

data class CartItemMiddle(
    @SerializedName("cartItemId") val cartItemId: CartItemId,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String,
    @SerializedName("params") val params: List<CartItemParams>,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("itemPrice") val itemPrice: Price,
    @SerializedName("itemPriceWoDiscount") val itemPriceWoDiscount: Price,
    @SerializedName("totalPrice") val totalPrice: Price,
    @SerializedName("totalPriceWoDiscount") val totalPriceWoDiscount: Price,
    @SerializedName("catalogPrice") val catalogPrice: Price,
    @SerializedName("catalogDiscount") val catalogDiscount: Price,
    // Kept out of JSON serialization
    @Transient val analytic: Analytic
) {
    /**
     * Analytics context for the line: its position and where the item came from.
     */
    @Parcelize
    data class Analytic(val position: Int, val itemSource: ItemSource) : Parcelable {
        /**
         * With no arguments, this gives position 0 and ItemSource.Other.
         */
        constructor() : this(0, ItemSource.Other)
    }
}
