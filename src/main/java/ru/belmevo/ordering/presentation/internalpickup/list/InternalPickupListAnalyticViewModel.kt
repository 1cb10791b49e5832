package ru.belmevo.ordering.presentation.internalpickup.list

import app.analytics6.ViewActionBatch
import app.ordering.cart2.CartItemInternalAvailability
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.presentation.internalpickup.tab.InternalPickupParams

/**
 * The own-store pickup list's analytics: the shops scrolled into view. Their appear event
 * (app.analytics.events2.PickupPointAppearEvent) is not in the build, so each shop is only counted as shown once.
 */
class InternalPickupListAnalyticViewModel(
    private val analyticTracker: ViewActionBatch,
) : BaseViewModel() {

    /** Shop numbers already reported for this list. */
    val shownShops = mutableSetOf<String>()

    fun shopsAppearOnScroll(shops: List<CartItemInternalAvailability>, params: InternalPickupParams) {
        shops.forEach { shownShops.add(it.shop.shopNumber) }
    }
}
