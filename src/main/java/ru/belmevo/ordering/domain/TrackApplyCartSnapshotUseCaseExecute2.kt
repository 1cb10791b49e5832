package ru.belmevo.ordering.domain

import app.analytics.events2.AfAddToCartEvent
import app.analytics.events2.FbAddToCartEvent
import app.analytics.events3.CartLinesCountEvent
import ru.belmevo.ordering.analytic.model.AnalyticCartItem
import price.rules.ItemCollector

internal fun TrackApplyCartSnapshotUseCase.execute2(snapshots: TrackApplyCartSnapshotUseCase.CartSnapshotDiffParams) {
    val oldCart = snapshots.oldCartFull
    val newCart = snapshots.newCartFull
    // Each new item is copied with its quantity less the quantity of the matching item in the old cart
    val diffItems = newCart.availableItems.map { item: AnalyticCartItem ->
        val oldItem = oldCart.availableItems.firstOrNull { it.cartItemId == item.cartItemId }
        // newCart's own items are left as they are. For example, new 3 and old 1 give a copy with 2.
        item.withQuantity(if (oldItem != null) item.quantity - oldItem.quantity else item.quantity)
    }
    // Zero or negative differences are dropped. Items absent from the old cart keep their full
    // quantity.
    val availableItemsAdded = diffItems.filter { it.quantity > 0 }
    // Sold-out lines are compared only with old sold-out lines, so a line moving from available to
    // sold out counts as added.
    val diffSoldOut = newCart.soldOutLines.map { item: AnalyticCartItem ->
        val oldItem = oldCart.soldOutLines.firstOrNull { it.cartItemId == item.cartItemId }
        item.withQuantity(if (oldItem != null) item.quantity - oldItem.quantity else item.quantity)
    }
    val soldOutItemsAdded = diffSoldOut.filter { it.quantity > 0 }
    val analyticSet = mutableListOf<ItemCollector>()
    // Sent on every call, even when nothing was added.
    analyticSet.add(CartLinesCountEvent(newCart))
    if (availableItemsAdded.isNotEmpty()) {
        analyticSet.add(
            FbAddToCartEvent(availableItemsAdded.associateWith { it.quantity })
        )
        analyticSet.addAll(
            availableItemsAdded.map {
                AfAddToCartEvent(newCart, it, it.quantity)
            }
        )
    }
    if (soldOutItemsAdded.isNotEmpty()) {
        analyticSet.add(
            FbAddToCartEvent(soldOutItemsAdded.associateWith { it.quantity })
        )
        analyticSet.addAll(
            soldOutItemsAdded.map {
                AfAddToCartEvent(newCart, it, it.quantity)
            }
        )
    }
    analyticTracker.dispatch(*analyticSet.toTypedArray())
}

// The events report the added count only when their item's quantity equals the count they are
// given, so each diff is sent on a copy holding the difference.
private fun AnalyticCartItem.withQuantity(count: Int): AnalyticCartItem = when (this) {
    is AnalyticCartItem.Full -> copy()
    is AnalyticCartItem.Full2 -> copy()
    is AnalyticCartItem.Middle -> copy()
    is AnalyticCartItem.Order -> copy()
}.also {
    it.quantity = count
    it.itemSource = itemSource
}
