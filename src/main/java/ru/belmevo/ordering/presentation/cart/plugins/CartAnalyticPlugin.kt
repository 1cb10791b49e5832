/*
 * Reports which cart rows have scrolled into view, for analytics. A RecyclerVisibilityTracker on
 * the cart RecyclerView calls checkItemsVisible. An EventVisibilityHandler fed by the cart
 * analytic view model receives the same fragment events. checkItemsVisible makes three passes over
 * one RecyclerView: banners, available products, then deleted and sold-out items. Each pass
 * matches a list to adapter positions from a start offset and passes the seen entries to the
 * matching view model helper. Each pass re-reads the weak reference and is skipped if the fragment
 * is gone.
 */
package ru.belmevo.ordering.presentation.cart.plugins

import androidx.recyclerview.widget.RecyclerView
import app.analytics6.AppearanceTrackable.AppearanceHelper
import ui.events.EventHandler
import ui.events.FragmentEvent
import java.lang.ref.WeakReference
import ru.belmevo.ordering.presentation.cart.CartFragment
import viewed.filterViewedItems
import visibility.EventVisibilityHandler
import visibility.RecyclerVisibilityTracker

class CartAnalyticPlugin(fragment: CartFragment) : EventHandler {

    private val fragmentRef = WeakReference(fragment)

    /**
     * The binding lambda defers the RecyclerView lookup until the tracker needs it.
     */
    private val checkVisiblePlugin = RecyclerVisibilityTracker(
        fragment,
        { fragment.binding.content.recyclerViewCart },
        ::checkItemsVisible
    )

    /**
     * Lazy, so the view model chain is read on the first event rather than at construction. If the
     * fragment or its viewModel is null then, the handler keeps a null for good.
     */
    private val analyticsSenderPlugin by lazy {
        EventVisibilityHandler(fragmentRef.get()?.viewModel?.cartAnalyticViewModel)
    }

    /**
     * Each event goes to the tracker first, then to the analytics handler.
     */
    override fun handle(event: FragmentEvent) {
        checkVisiblePlugin.handle(event)
        analyticsSenderPlugin.handle(event)
    }

    fun checkItemsVisible(recyclerView: RecyclerView) {
        fragmentRef.get()?.run {
            val currentList = bannerAdapter.currentList
            // Banners start after the items of these adapters
            val bannersStartPosition = listOf<RecyclerView.Adapter<*>>(
                cartProductAdapter,
                bankProductsAdapter,
                soldOutAdapter,
                deletedItemAdapter
            ).sumOf { it.itemCount }
            // Position 0 of currentList is treated as adapter position bannersStartPosition. The
            // callback receives only the banners found visible.
            AppearanceHelper
                .notifyAppeared(
                    sessionStorage,
                    recyclerView,
                    currentList,
                    bannersStartPosition,
                    clipBottom = getBottomOffset()
                ) { viewedBanners ->
                    viewModel.cartAnalyticViewModel.run {
                        notifyBannersAppearNeed(viewedBanners)
                    }
                }
        }

        fragmentRef.get()?.run {
            val currentList = cartProductAdapter.currentList
            // No start offset is passed, matching product rows being the first rows of the list.
            AppearanceHelper
                .notifyAppeared(
                    sessionStorage,
                    recyclerView,
                    currentList,
                    clipBottom = getBottomOffset()
                ) { viewedProducts ->
                    viewModel.cartAnalyticViewModel.run {
                        // The first list holds the viewed products and the second holds all
                        // current ones. Entries whose analyticId has no cart item are dropped from
                        // both.
                        availableAppearItemsHelper.productAppearOnScroll(
                            filterViewedItems(currentList, viewedProducts)
                                .mapNotNullTo(ArrayList()) { findCartItem(it.cartItemId.analyticId) },
                            currentList.mapNotNullTo(ArrayList()) { findCartItem(it.cartItemId.analyticId) }
                        )
                    }
                }
        }

        fragmentRef.get()?.run {
            // With 1 deleted and 2 sold-out items, rows is [d, null, s1, s2]. With no sold-out
            // items there is no header slot, and rows is just the deleted list.
            val currentList = deletedItemAdapter.currentList
            // Sold-out items come first in this combined list.
            val items = soldOutAdapter.items + currentList
            // On screen (CartFragment's adapter order) the deleted rows follow the products, then
            // come the sold-out header, a null here, and the sold-out rows. With 3 products and 2
            // deleted items the first sold-out row is at position 6.
            val rows = currentList + soldOutAdapter.items.let { if (it.isEmpty()) it else listOf(null) + it }
            // The offset cartProductAdapter.itemCount places the first deleted row directly after
            // the product rows.
            AppearanceHelper
                .notifyAppeared(
                    sessionStorage,
                    recyclerView,
                    rows,
                    cartProductAdapter.itemCount,
                    clipBottom = getBottomOffset()
                ) { viewedRows ->
                    viewModel.cartAnalyticViewModel.run {
                        // A visible sold-out header yields a null, which is removed before
                        // matching against items, since items has no header.
                        unAvailableAppearItemsHelper.productAppearOnScroll(
                            filterViewedItems(items, viewedRows.filterNotNull())
                                .mapNotNullTo(ArrayList()) { findCartItem(it.cartItemId.analyticId) },
                            items.mapNotNullTo(ArrayList()) { findCartItem(it.cartItemId.analyticId) }
                        )
                    }
                }
        }
    }
}
