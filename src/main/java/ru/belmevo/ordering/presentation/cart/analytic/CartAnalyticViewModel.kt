package ru.belmevo.ordering.presentation.cart.analytic

import analyticprice.AnalyticPriceMapper
import analytictracker.AnalyticsTracker
import carthelpers.AnalyticCartHelper
import carthelpers.AnalyticCartItemHelper
import app.analytics.events3.CartPageUseBonusEvent
import app.analytics.events3.CartPageViewEvent
import app.analytics.events3.CartPageVisitEvent
import app.analytics.events2.BeginCheckoutEvent
import app.analytics.events2.ViewCartEvent
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.belmevo.ordering.analytic.helpers.OrderingAppearItemsHelper
import ru.belmevo.ordering.analytic.model.AnalyticBanner
import ru.belmevo.ordering.analytic.model.AnalyticCartItem
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId
import ordering.di.CartAnalyticsTracker
import visibility.ComparisonAppearCallback

internal class CartAnalyticViewModel(
    private val analyticTracker: AnalyticsTracker,
    private val dispatcherProvider: DispatcherProvider,
    private val selectItemHelper: CartAnalyticsTracker,
    private val analyticPriceMapper: AnalyticPriceMapper,
    private val analyticCartHelper: AnalyticCartHelper,
    private val analyticItemHelper: AnalyticCartItemHelper,
    private val availableAppearItemsHelper: OrderingAppearItemsHelper,
    private val unAvailableAppearItemsHelper: OrderingAppearItemsHelper,
) : ComparisonAppearCallback {

    var cartOpenTracked: Boolean = false
    var bonusUsed: Boolean = false
    val trackedItems: ArrayList<Any> = arrayListOf()

    fun findBanner(bannerId: String): AnalyticBanner? {
        return analyticCartHelper
            .selectCart()
            ?.banners
            ?.find { it.id == bannerId }
    }

    fun findCartItem(analyticId: AnalyticCartItemId): AnalyticCartItem? {
        return analyticCartHelper
            .selectCart()
            ?.let {
                analyticItemHelper.findCartItem(cart = it, analyticId = analyticId)
            }
    }

    fun onFilterChange() {
        // Clears both helpers together so available and unavailable items are both reported again
        // after a filter change.
        trackedItems.clear()
        availableAppearItemsHelper.clearTrackedAppearItems()
        unAvailableAppearItemsHelper.clearTrackedAppearItems()
    }

    /**
     * Flushes the appear events gathered by both helpers whenever the view appears.
     */
    override fun onAppear() {
        availableAppearItemsHelper.trackAppearItems()
        unAvailableAppearItemsHelper.trackAppearItems()
    }

    fun trackBeginCheckoutEvent() {
        // A new scope is created for each call and is not bound to any lifecycle.
        CoroutineScope(dispatcherProvider.Main).launch {
            analyticCartHelper
                .selectCart()
                ?.let { cart ->
                    analyticTracker.dispatch(
                        BeginCheckoutEvent(cart)
                    )
                }
        }
    }

    fun trackCartOpen() {
        // The flag is set only once a cart is found. A call made while selectCart returns null
        // leaves it unset, so a later call still sends the events.
        if (cartOpenTracked) return
        CoroutineScope(dispatcherProvider.Main).launch {
            analyticCartHelper
                .selectCart()
                ?.let { cart ->
                    cartOpenTracked = true
                    val availableAnalyticCartItems = cart.availableItems
                    analyticTracker.dispatch(
                        ViewCartEvent(cart),
                        CartPageViewEvent(availableAnalyticCartItems),
                        CartPageVisitEvent(
                            availableGoodsAmountDiscount = analyticPriceMapper
                                .getDiscount(cart.totals.discount)
                                .toInt(),
                            availableProductsCount = availableAnalyticCartItems.size,
                            isEmptyCart = availableAnalyticCartItems.isEmpty()
                        ),
                        CartPageUseBonusEvent(isBonusUsed = cart.isBonusApplied),
                    )
                }
        }
    }

    fun trackUseBonus() {
        // bonusUsed is a pending flag that only other code sets. It is cleared once a cart is
        // found. The event reports cart.isBonusApplied, not the flag.
        if (bonusUsed) {
            CoroutineScope(dispatcherProvider.Main).launch {
                analyticCartHelper
                    .selectCart()
                    ?.let { cart ->
                        bonusUsed = false
                        analyticTracker.dispatch(CartPageUseBonusEvent(cart.isBonusApplied))
                    }
            }
        }
    }
}
