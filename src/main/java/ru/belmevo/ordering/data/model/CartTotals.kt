package ru.belmevo.ordering.data.model

import android.os.Parcelable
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
) : Parcelable
