/*
 * Gives both banner models one analytic shape, so callers read id, slot and promotion name alike.
 * Each value is read lazily from the wrapped banner on first access.
 */
package ru.belmevo.ordering.analytic.model

import app.ordering.cart2.OrderingMainBanner
import ru.belmevo.ordering.data.model.CartBanner

sealed class AnalyticBanner {

    abstract val id: String
    abstract val slot: String
    abstract val promotionName: String?

    data class OrderingMain(
        val orderingMainBanner: OrderingMainBanner
    ) : AnalyticBanner() {

        override val id: String by lazy { orderingMainBanner.id }
        override val slot: String by lazy { orderingMainBanner.slot }

        // The main ordering banner gives no promotion name, so this is always null.
        override val promotionName: String? = null
    }

    data class Cart(
        val cartBanner: CartBanner
    ) : AnalyticBanner() {

        override val id: String by lazy { cartBanner.id }
        override val slot: String by lazy { cartBanner.slot }
        override val promotionName: String by lazy { cartBanner.bannerHeader }
    }
}
