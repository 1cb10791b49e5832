package ru.belmevo.ordering.data.model

import android.os.Parcelable
import diff.DiffItem
import kotlinx.parcelize.Parcelize
import ru.belmevo.commoncore.data.model.Price

/**
 * The cart's totals: the number of products, their price before discounts, the catalog discount, the bonuses
 * and promo code taken off, the total with and without delivery, and the bonuses the order would bring.
 */
@Parcelize
data class CartTotals(
    val productsAmount: Int,
    val priceWoDiscount: Price,
    val catalogDiscount: Price,
    val bonuses: Price,
    val promo: Price,
    val total: Price,
    val totalDeliveryCost: Price,
    val totalWoDelivery: Price,
    val pendingPotentialBonuses: Float?,
    val pendingPotentialBonusesPromo: List<PendingPotentialBonusesPromo>
) : Parcelable, DiffItem<CartTotals> {

    /** A cart has one totals row, so any two totals are the same row. */
    override fun isSameItem(other: CartTotals): Boolean = true

    override fun isSameContent(other: CartTotals): Boolean = this == other
}
