/*
 * Sends cart-screen analytics events to the tracker, reading the current analytic cart from the
 * cart selector each time it is needed. Banner and item appearances are reported once per reload:
 * banners through trackedBanners, and items through two helpers, one for available and one for
 * unavailable items. clearTrackedAppearItems resets all three, and flushAppearHandlers sends the
 * helpers' pending items. Cart-open and bonus events are guarded by flags and dispatched from
 * coroutines on the main dispatcher. When no cart is selected, nothing is sent and the flag stays
 * as it was, so a later call can try again.
 */
package ru.belmevo.ordering.presentation.cart.analytic

import price.rules.PriceCalculator as AnalyticPriceMapper
import app.analytics6.ViewActionBatch as AnalyticsTracker
import app.analytics.cart.CartSourceSelector as AnalyticCartHelper
import app.analytics.cart.AnalyticCartItemFinder as AnalyticCartItemHelper
import app.analytics.events3.CartPageUseBonusEvent
import app.analytics.events3.CartPageViewEvent
import app.analytics.events3.CartPageVisitEvent
import app.analytics.events2.BannersAppearEvent
import app.analytics.events2.BeginCheckoutEvent
import app.cart.ui.UiCartBanner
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

class CartAnalyticViewModel(
    val analyticTracker: AnalyticsTracker,
    private val dispatcherProvider: DispatcherProvider,
    val selectItemHelper: CartAnalyticsTracker,
    private val analyticPriceMapper: AnalyticPriceMapper,
    private val analyticCartHelper: AnalyticCartHelper,
    private val analyticItemHelper: AnalyticCartItemHelper,
    val availableAppearItemsHelper: OrderingAppearItemsHelper,
    val unAvailableAppearItemsHelper: OrderingAppearItemsHelper,
) : ComparisonAppearCallback {

    /**
     * Set only after a cart was found and reported; never reset here, so the open is reported once
     * per instance.
     */
    var cartOpenTracked: Boolean = false
    /**
     * Must be set to true by a caller before trackUseBonus sends anything; trackUseBonus sets it
     * back to false after sending.
     */
    var bonusUsed: Boolean = false
    /**
     * Holds UiCartBanner values; the membership check relies on their equality.
     */
    val trackedBanners: ArrayList<Any> = arrayListOf()

    /**
     * Null when no cart is selected or no banner in it has this id.
     */
    fun findBanner(bannerId: String): AnalyticBanner? {
        return analyticCartHelper
            .selectCart()
            ?.banners
            ?.find { it.id == bannerId }
    }

    /**
     * Null when no cart is selected.
     */
    fun findCartItem(analyticId: AnalyticCartItemId): AnalyticCartItem? {
        return analyticCartHelper
            .selectCart()
            ?.let {
                analyticItemHelper.findCartItem(it, analyticId)
            }
    }

    /** Reports the banners that came into view, each once until the next reload (clearTrackedAppearItems). */
    fun notifyBannersAppearNeed(viewedBanners: List<UiCartBanner>) {
        // Example: viewed [A, B] with [A] already tracked gives [B].
        val newBanners = viewedBanners.filterNot { it in trackedBanners }
        if (newBanners.isEmpty()) return
        // Added before the lookup, so a banner that findBanner cannot resolve is still not retried
        // until the next clear.
        trackedBanners.addAll(newBanners)
        // All resolved banners go out in a single event; if none resolve, nothing is dispatched.
        newBanners.mapNotNull { findBanner(it.id) }
            .takeIf { it.isNotEmpty() }
            ?.let { analyticTracker.dispatch(BannersAppearEvent(it)) }
    }

    fun clearTrackedAppearItems() {
        // Clears both helpers together so available and unavailable items are both reported again
        // after a reload.
        trackedBanners.clear()
        availableAppearItemsHelper.clearTrackedAppearItems()
        unAvailableAppearItemsHelper.clearTrackedAppearItems()
    }

    /**
     * Appear-callback hook that makes both helpers report what they have collected.
     */
    override fun flushAppearHandlers() {
        availableAppearItemsHelper.trackAppearItems()
        unAvailableAppearItemsHelper.trackAppearItems()
    }

    fun trackBeginCheckoutEvent() {
        // A new scope is created on every call and is not tied to any lifecycle.
        CoroutineScope(dispatcherProvider.main).launch {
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
        // Returns at once after the open has been reported.
        if (cartOpenTracked) return
        CoroutineScope(dispatcherProvider.main).launch {
            analyticCartHelper
                .selectCart()
                ?.let { cart ->
                    cartOpenTracked = true
                    val availableAnalyticCartItems = cart.availableItems
                    // All four open events are sent in one dispatch call.
                    analyticTracker.dispatch(
                        ViewCartEvent(cart),
                        CartPageViewEvent(availableAnalyticCartItems),
                        CartPageVisitEvent(
                            totalSum = analyticPriceMapper
                                .getDiscount(cart.totals.catalogDiscount)
                                .toInt(),
                            quantity = availableAnalyticCartItems.size,
                            isCartEmpty = availableAnalyticCartItems.isEmpty()
                        ),
                        CartPageUseBonusEvent(bonusApplied = cart.isBonusApplied),
                    )
                }
        }
    }

    fun trackUseBonus() {
        // Sends nothing unless bonusUsed was set, so each set yields at most one bonus event.
        if (bonusUsed) {
            CoroutineScope(dispatcherProvider.main).launch {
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
